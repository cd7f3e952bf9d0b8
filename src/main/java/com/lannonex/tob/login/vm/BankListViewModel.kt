/*
 * Loads the user's bound bank cards from the server and opens the card-binding screen.
 * requestBankList creates a BankService from the shared Retrofit instance and runs the request on
 * a new thread. It delivers results to its callbacks on the main thread, after converting the
 * response data through repository.
 */
package com.lannonex.tob.login.vm

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.login.BankService
import com.lannonex.tob.login.model.BankCard
import com.lannonex.tob.login.repository.BankCardRepository
import com.lannonex.tob.login.ui.BindCardActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class BankListViewModel : ViewModel() {

    /**
     * Must be assigned before requestBankList gets a successful response; reading it while unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var repository: BankCardRepository


    fun requestBankList(userToken: String, onSuccess: (cardList: List<BankCard>) -> Unit,onFailed: (throwable: Throwable) -> Unit) {
        val service = HttpFactorys.getRetrofit().create(BankService::class.java)
        service.getUserBankList(userToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(Consumer { response ->
                    Logger.i("bank response----" + response.errorCode + "\n" + response.errorMsg)

                    if (response.errorCode == 0) {
                        // A null list is thrown here. RxJava's lambda observer catches exceptions
                        // from the success consumer and passes them to the error consumer, so
                        // onFailed receives the NullPointerException.
                        val cardList = repository.getCardList(response.data)
                                ?: throw NullPointerException()
                        onSuccess.invoke(cardList)
                    } else {
                        onFailed.invoke(Throwable(response.errorMsg))
                    }
                }, Consumer { e ->
                    onFailed.invoke(e)
                    Logger.e("bank error----" + e)
                })
    }

    fun skip2BindCard(context: Context, requestCode: Int) {
        // Needs an Activity context or the cast below fails; the result returns to that activity
        // under requestCode.
        val intent = Intent(context, BindCardActivity::class.java)
        (context as Activity).startActivityForResult(intent, requestCode)
    }
}
