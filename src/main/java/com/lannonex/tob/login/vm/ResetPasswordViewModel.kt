/*
 * Backs a password reset screen. It checks the two password entries and the verification code, and
 * reports the result as a message in a new LiveData, where an empty string means the input is
 * valid. It also requests an SMS code signed with a nonce and a timestamp, submits the reset, and
 * runs a countdown that ticks once a second. countDown and unSubscribe share the stored Disposable
 * and maxTime, so unSubscribe relies on countDown having run first.
 */
package com.lannonex.tob.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.base.Response
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.EncryptUtils
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.login.LoginService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.json.JSONObject

class ResetPasswordViewModel : BaseViewModel<String>() {
    private var subscribe: Disposable? = null
    private var maxTime = 0L

    /**
     * Each call returns a new LiveData whose value is set before it is returned, so an observer
     * receives the result as soon as it attaches.
     */
    fun inputSamePassword(password1: String, password2: String):LiveData<String> {
        val state = MutableLiveData<String>()
        if (password1 == password2) state.value=""
        else state.value="两次输入的密码不一致"
        return state
    }

    fun isInputCompleted(password1: String, password2: String,validateCode:String):LiveData<String> {
        val state = MutableLiveData<String>()
        // The checks run in order: both passwords present, then equal, then a code present. The
        // first check that fails sets the message; for example, matching passwords with an empty
        // code give the code prompt.
        if (password1.isNotEmpty() && password2.isNotEmpty()){
            if (password1 == password2){
                if (validateCode.isNotEmpty()) state.value = ""
                else state.value = "请输入验证码"
            }else state.value = "两次输入的密码不一致"
        }else state.value = "请输入密码"
        return state
    }

    fun requestResetPassword(phoneNumber:String,code:String,password:String,onSuccess: (String) -> Unit,onFailed:(Throwable) -> Unit) {
        HttpFactorys.getRetrofit().create(LoginService::class.java).findPassword(phoneNumber,code,password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                // The raw body is parsed as JSON by hand. On success, errorMsg is also what gets
                // passed to onSuccess.
                val res = JSONObject(it.string())
                if (res.getInt("errorCode") == 0) onSuccess(res.getString("errorMsg"))
                else  onFailed(Throwable(res.getString("errorMsg")))
            },{onFailed(it)})
    }

    fun sendMessage(phoneNumber: String,onSuccess: (Response<JsonObject>) -> Unit,onFailed:(Throwable) -> Unit) {
        HttpFactorys.getRetrofit().create(LoginService::class.java).run {
            // The nonce and the timestamp are sent alongside the MD5 of a fixed prefix joined with
            // the nonce and then the timestamp, so all three values must come from this same call.
            val nonce = EncryptUtils.getRandomNumber(5)
            val timestamp = HttpFactorys.getTimestamp()
            val hashed = EncryptUtils.encodeToMD5("HASH_KEY_PLACEHOLDER${nonce}$timestamp")
            Logger.e("nonce=${nonce} hashed = ${hashed}")
            sendCode(phoneNumber,nonce,hashed,timestamp)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i("sendCode response=${it}")
                    // The failure message puts the numeric errorCode before errorMsg, separated by
                    // a space.
                    if (it.errorCode == 0) onSuccess.invoke(it)
                    else  onFailed(Throwable(it.errorCode.toString()+" "+it.errorMsg))
                }, {onFailed(it)})
        }
    }

    fun countDown(totalSecond:Long,onCountDown:(Long) -> Unit) {
        // interval emits 0 at once and then one value per second. With totalSecond 60 the callback
        // receives 60 down to 1, and at tick 60 unSubscribe disposes the timer.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {second->
            Logger.e("countDown -------- second=$second")
            maxTime = totalSecond
            var leftTime:Long
            if (second < totalSecond) {
                leftTime = totalSecond - second
                onCountDown.invoke(leftTime)
            } else {
                unSubscribe(totalSecond)
            }
        }
    }

    private fun unSubscribe(max:Long) {
        // The timer is disposed only when the stored maxTime equals the given total and it is not
        // already disposed.
        if (!subscribe!!.isDisposed && maxTime == max) {
            subscribe?.dispose()
        }
    }

}
