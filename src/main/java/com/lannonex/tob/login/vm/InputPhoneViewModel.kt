/*
 * Validates the phone number entered at registration, stores it, and asks the server to send a
 * code to it. numberUsable answers synchronously in a fresh LiveData. positionLiveData holds a
 * value that the screen sets through setLiveDataValue. sendMessage signs its request with a nonce
 * and a timestamp and reports through callbacks on the main thread.
 */
package com.lannonex.tob.login.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.base.Response
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.EncryptUtils
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.login.LoginService
import com.lannonex.tob.login.repository.InputPhoneRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

/**
 * 输入手机号 viewmodel
 */

class InputPhoneViewModel<Int> : BaseViewModel<Int>() {
    /**
     * Int here is the class's type parameter, not kotlin.Int, so this holds whatever type the
     * instance is created with.
     */
    private val positionLiveData = MutableLiveData<Int>()
    val repository = InputPhoneRepository()

    fun numberUsable(phoneNumber: String): LiveData<String> {

        val resultLiveData = MutableLiveData<String>()

        if (phoneNumber.length != 11) {
            resultLiveData.value = "手机号应为11位数"
            return resultLiveData
        }

        // This check is looser than the password-reset one: any 11 digits starting with 1 pass, so
        // 12012345678 is accepted here.
        val regex = "^[1]\\d{10}$"
        if (Pattern.compile(regex).matcher(phoneNumber).matches()) {
            resultLiveData.value = ""
        } else {
            resultLiveData.value = "请输入合法的手机号码"
        }

        return resultLiveData
    }

    fun setLiveDataValue(data: Int?) {
        positionLiveData.value = data
    }

    fun getLiveData(): LiveData<Int>? = positionLiveData

    /**
     * 保存用户输入的手机号
     */
    fun saveRegisterPhoneNumber(context: Context, phoneNumber: String) {
        repository.savePhoneNumber(context, phoneNumber)
    }

    fun sendMessage(phoneNumber: String, onSuccess: (response: Response<JsonObject>) -> Unit, onFailed: (throwable: Throwable) -> Unit) {
        val service = HttpFactorys.getRetrofit().create(LoginService::class.java)
        val nonce = EncryptUtils.getRandomNumber(5)
        val time = HttpFactorys.getTimestamp()
        val apiSecret = "YOUR_API_SECRET"
        // The hash is MD5 of apiSecret, nonce and time concatenated in that order. The same nonce
        // and time are sent alongside it in sendCode.
        val hashed = EncryptUtils.encodeToMD5(apiSecret + nonce + time)

        Logger.e("nonce=$nonce hashed = $hashed")

        service.sendCode(phoneNumber, nonce, hashed, time)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    if (response.errorCode == 0) {
                        onSuccess.invoke(response)
                    } else {
                        // A non-zero code becomes a Throwable whose message is the code and
                        // errorMsg separated by a space, for example code 1001 with message "busy"
                        // gives "1001 busy".
                        onFailed.invoke(Throwable("${response.errorCode} ${response.errorMsg}"))
                    }
                }, Consumer { error ->
                    onFailed.invoke(error)
                })
    }

}
