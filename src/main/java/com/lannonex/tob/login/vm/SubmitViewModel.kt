/*
 * Handles the registration submit step. It reads the phone number and code saved earlier in
 * preferences, and hands the two-password check to SubmitRepository as LiveData. It then posts the
 * register request and parses the raw JSON body by hand. Results come back through callbacks, not
 * LiveData: success carries the User parsed from "data", and failure carries the server's errorMsg
 * or the throwable's message.
 */
package com.lannonex.tob.login.vm

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.base.Response
import com.lannonex.tob.base.User
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.PreferenceUtils
import com.lannonex.tob.login.LoginService
import com.lannonex.tob.login.model.ValidateResult
import com.lannonex.tob.login.repository.SubmitRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class SubmitViewModel : BaseViewModel<String>(){

    private val repository = SubmitRepository()

    fun getSavedPhoneNumber(context: Context?): String {
        // Both the context and the looked-up value are forced with !!, so a null context or a null
        // lookup result throws NullPointerException instead of returning a string.
        return PreferenceUtils.getJsonFromPreference(context!!, "phoneNum")!!
    }

    fun getSavedValidateCode(context: Context?): String{
        return PreferenceUtils.getJsonFromPreference(context!!, "code")!!
    }

    fun validatePassword(password1: String, password2: String): LiveData<ValidateResult>
    = repository.getValidateResult(password1, password2)

    fun submitRegisterInfo(phoneNumber: String, validateCode: String, password: String, onSuccess: (User) -> Unit, onFailed: (String) -> Unit){

        val service = HttpFactorys.getRetrofit().create(LoginService::class.java)
        // The service takes the password before the validate code, the reverse of this method's
        // parameter order, so keep them matched when editing.
        service.register(phoneNumber, password, validateCode, "", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val json = it.string()
                    Logger.i("register json=$json")
                    // An empty body calls neither callback; it is only logged.
                    if(json.isNotEmpty()) {
                        val jsonObj = JSONObject(json)
                        // A missing key makes getInt or getString throw JSONException inside
                        // onNext. RxJava routes that to the error lambda, so onFailed receives the
                        // exception message.
                        if(jsonObj.getInt("errorCode")==0) {
                            val response = Response<User>().apply {
                                // "data" is read back as a string and parsed again by Gson into
                                // User.
                                data = Gson().fromJson(jsonObj.getString("data"), User::class.java)
                                errorMsg = jsonObj.getString("errorMsg")
                                errorCode = jsonObj.getInt("errorCode")
                            }
                            onSuccess(response.data)
                        } else {
                            onFailed(jsonObj.getString("errorMsg"))
                        }
                    } else {
                        Logger.i("register json is Empty")
                    }
                }, {
                    onFailed(it.message ?: it.toString())
                })
    }

}
