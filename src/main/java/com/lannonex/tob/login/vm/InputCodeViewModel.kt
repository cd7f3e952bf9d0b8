/*
 * Verifies a code for a phone number with the server and publishes the outcome through liveData,
 * which observers read after calling validateCode. The request runs on the IO scheduler and
 * liveData is updated on the main thread. saveRightCode separately stores a code in preferences
 * under the key "code".
 */
package com.lannonex.tob.login.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.PreferenceUtils
import com.lannonex.tob.login.LoginService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 验证码校验 viewmodel
 */

class InputCodeViewModel : BaseViewModel<Boolean>() {

    val liveData = MutableLiveData<Boolean>()

    fun validateCode(phoneNumber: String, code: String) {
        val service = HttpFactorys.getRetrofit().create(LoginService::class.java)
        service.validateCode(phoneNumber, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {response ->
                    Logger.i("validateCode success! ${response.errorCode} ${response.errorMsg}")
                    // This is true only for errorCode 0. Any other server code posts false, and so
                    // does a request failure in the error consumer.
                    liveData.value = response.errorCode == 0
                }, Consumer {t ->
                    Logger.e("validateCode failed! ${t.message}")
                    liveData.value = false
                })
    }

    fun saveRightCode(context: Context, validateCode: String) {
        PreferenceUtils.saveContentToPreference(context, "code", validateCode)
    }
}
