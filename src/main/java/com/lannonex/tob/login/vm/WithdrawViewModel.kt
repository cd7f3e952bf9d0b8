/*
 * Loads the user's bank cards, sends withdraw requests, checks typed amounts against maxAmount and
 * keeps the last used card through the repository. Both network calls build a BankService from
 * HttpFactorys, run on a new thread and deliver to the passed callbacks on the Android main
 * thread.
 */
package com.lannonex.tob.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannonex.tob.base.Response
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.login.BankService
import com.lannonex.tob.login.model.BankCard
import com.lannonex.tob.login.repository.BankCardRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

/**
 * The withdrawable ceiling is held in maxAmount, which getInputMessage checks against. At the
 * default 0, only an input of zero passes.
 */
class WithdrawViewModel : ViewModel() {
    var maxAmount: Float = 0f

    /**
     * Must be set by the caller; a null repository makes saveUsedCard, getUsedCard and a non-empty
     * bank list throw NullPointerException.
     */
    var repository: BankCardRepository? = null

    /**
     * Holds the bank-list subscription so onCleared can dispose it.
     */
    private val disposables = CompositeDisposable()

    fun requestBankList(
        userToken: String,
        onSuccess: (List<BankCard>) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        val bankService = HttpFactorys.getRetrofit().create(BankService::class.java)
        // The request is subscribed on a new thread and observed on the main thread, so both
        // callbacks run on the main thread.
        disposables.add(bankService.getUserBankList(userToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(Consumer { response: Response<List<BankCard>> ->
                Logger.i("bank response----" + response.errorCode + "\n" + response.errorMsg)

                // Any code other than 0 becomes a Throwable carrying errorMsg for onFailed.
                if (response.errorCode == 0) {
                    // An empty list skips the repository, so it yields an empty ArrayList even
                    // while repository is null.
                    if (response.data.isNotEmpty()) {
                        val cardList = repository?.getCardList(response.data)
                        // A null repository or null card list throws here; RxJava routes that
                        // exception to BankListErrorConsumer, so onFailed receives it.
                        onSuccess(cardList ?: throw NullPointerException())
                    } else {
                        onSuccess(ArrayList())
                    }
                } else {
                    onFailed(Throwable(response.errorMsg))
                }
            }, BankListErrorConsumer(onFailed)))
    }

    fun requestWithdraw(
        userToken: String,
        amount: String,
        cardId: String,
        onSuccess: (Response<String>) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        val bankService = HttpFactorys.getRetrofit().create(BankService::class.java)
        // Sends the string "1" ahead of cardId and amount; amount goes out as given, since this
        // method does not call getInputMessage.
        bankService.requestWithdraw(userToken, "1", cardId, amount)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe(
                WithdrawResponseConsumer(onSuccess, onFailed),
                WithdrawErrorConsumer(onFailed)
            )
    }

    /**
     * Returns a new LiveData already holding its value, so each call yields one result rather than
     * an ongoing stream.
     */
    fun getInputMessage(moneyText: String): LiveData<String> {
        val msg = MutableLiveData<String>()

        if (moneyText.isEmpty()) {
            msg.value = "请输入提现金额"
            return msg
        }
        // Non-numeric text such as "1a" gets the same prompt as the empty string.
        val inputAmount = try {
            // BigDecimal also accepts forms such as "1e2", which is 100 and is then compared like
            // any other amount.
            BigDecimal(moneyText).toFloat()
        } catch (e: NumberFormatException) {
            msg.value = "请输入提现金额"
            return msg
        }
        // An empty message means the amount is valid. With maxAmount 100, "100.00" passes and
        // "100.01" gets the range prompt.
        if (inputAmount <= maxAmount) {
            msg.value = ""
        } else {
            msg.value = "请输入可提现范围内的金额"
        }

        return msg
    }

    fun saveUsedCard(bankCard: BankCard) {
        // A null repository throws NullPointerException instead of skipping the save.
        repository?.saveUsedCard(bankCard) ?: throw NullPointerException()
    }

    fun getUsedCard(): BankCard? {
        // Throws NullPointerException when repository is null; a null result from the repository
        // is returned as is.
        return (repository ?: throw NullPointerException()).getUsedCard()
    }

    override fun onCleared() {
        // Disposing the tracked subscriptions stops their callbacks from firing after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
