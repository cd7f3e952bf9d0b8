/*
 * Backs the card-validation step of binding a bank card. It stores the typed bank, card and phone
 * values on BindCardActivity.BindCardBuilder's shared fields. It also asks the bank service for
 * the bank name of a card number, and opens the card agreement page through ARouter.
 */
package com.lannonex.tob.login.vm

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.model.UrlRepository
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.login.BankService
import com.lannonex.tob.login.ui.BindCardActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ValidateCardViewModel : BaseViewModel<Any>(){

    /**
     * Assigns through the BindCardBuilder type rather than an instance, so the values outlive this
     * view model and each call overwrites the previous input.
     */
    fun saveInput(bankName: String, cardNumber: String, phoneNumber: String) {
        BindCardActivity.BindCardBuilder.bankName = bankName
        BindCardActivity.BindCardBuilder.cardNumber = cardNumber
        BindCardActivity.BindCardBuilder.phoneNumber = phoneNumber
    }

    fun requestBankName(userToken: String, cardNumber: String, onSuccess: (String) -> Unit, onFailed: (Throwable) -> Unit) {

        HttpFactorys.getRetrofit().create(BankService::class.java)
                .getBankNameByCard(userToken, cardNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    Logger.i("requestBankName --- ${it.errorCode} ${it.errorMsg}")
                    // Only errorCode 0 yields a name, taken from data.cardName. Any other code
                    // becomes a Throwable carrying errorMsg.
                    if(it.errorCode == 0) {
                        onSuccess(it.data.cardName)
                    } else {
                        onFailed(Throwable(it.errorMsg))
                    }
                }) {
                    onFailed(it)
                }
    }

    fun skip2Agreement(context: Context){
        // Passes the agreement URL looked up under the "bindCard" key and a fixed page title as
        // route extras.
        ARouter.getInstance().build("/agreement/main")
                .withString("url", UrlRepository.getAgreementUrl("bindCard"))
                .withString("title", "银行卡服务协议")
                .navigation()
    }

}
