/*
 * Makes three network calls for the verification and card-binding steps. It binds a card from a
 * filled BindCardBuilder, checks an SMS code, and asks for a code to be sent with a hashed nonce.
 * Each call runs off the main thread and reports back on it. An errorCode of 0 goes to onSuccess,
 * while any other code or transport error reaches onFailed as a Throwable.
 */
package com.lannonex.tob.login.vm

import com.google.gson.JsonObject
import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.base.Response
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.EncryptUtils
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.login.BankService
import com.lannonex.tob.login.LoginService
import com.lannonex.tob.login.ui.BindCardActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ValidateCodeViewModel : BaseViewModel<Any>(){


    /**
     * holderName, phoneNumber, cardNumber and authCode on the builder must already be set by
     * earlier steps, since they are sent as they are.
     */
    fun requestBindCard(userToken: String, builder: BindCardActivity.BindCardBuilder, onSuccess: (String) -> Unit, onFailed: (Throwable) -> Unit){

        HttpFactorys.getRetrofit().create(BankService::class.java)
                .bindCard(userToken, builder.holderName, builder.phoneNumber, builder.cardNumber, builder.authCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    Logger.i("requestBindCard-------${it.errorCode} ${it.errorMsg}")
                    if(it.errorCode == 0){
                        // On success the server's errorMsg is the result. A null errorMsg throws
                        // at !!, and RxJava then reports it through onFailed.
                        onSuccess(it.errorMsg!!)
                    } else {
                        onFailed(Throwable(it.errorMsg))
                    }
                }, {
                    onFailed(it)
                })
    }

    fun validateCode(phoneNumber: String, code: String, onSuccess: (String) -> Unit, onFailed: (Throwable)->Unit){

        val service = HttpFactorys.getRetrofit().create(LoginService::class.java)
        service.validateCode(phoneNumber, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i("validateCode success! ${it.errorCode} ${it.errorMsg}")
                    if(it.errorCode == 0){
                        onSuccess(it.errorMsg!!)
                    } else {
                        onFailed(Throwable(it.errorMsg))
                    }
                }){
                    Logger.e("validateCode failed! ${it.message}")
                    onFailed(it)
                }

    }

    /**
     * On success the whole Response is passed up, not just a message.
     */
    fun sendMessage(phoneNumber: String, onSuccess: (Response<JsonObject>) -> Unit, onFailed: (Throwable) -> Unit) {

        val service = HttpFactorys.getRetrofit().create(LoginService::class.java)

        val nonce = EncryptUtils.getRandomNumber(5) //固定5位数
        val timestamp = HttpFactorys.getTimestamp()
        // The hash covers the fixed prefix, nonce and timestamp joined as one string. The same
        // nonce and timestamp are then sent alongside it, so all three must come from this single
        // call.
        val hashed = EncryptUtils.encodeToMD5("YOUR_NONCE_SALT"+nonce+timestamp)
        Logger.e("nonce=$nonce hashed = $hashed")

        service.sendCode(phoneNumber, nonce, hashed, timestamp)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    if(response.errorCode == 0){
                        onSuccess(response)
                    } else {
                        // The error text joins code and message, so errorCode 1002 with errorMsg
                        // "busy" becomes "1002 busy".
                        onFailed(Throwable(response.errorCode.toString() + " " + response.errorMsg))
                    }
                }){
                    onFailed(it)
                }

    }

}
