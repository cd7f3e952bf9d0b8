/*
 * Checks a phone number for the password-reset flow and returns the outcome as a LiveData message
 * that is already set when returned; an empty message marks a passing number.
 */
package com.lannonex.tob.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lannonex.tob.base.BaseViewModel

import java.util.regex.Pattern

/**
 * 忘记密码，密码重置viewmodel
 */

class ForgetPasswordViewModel<Int> : BaseViewModel<Int>() {

    fun numberUsable(phoneNumber: String): LiveData<String> {
        val resultLiveData = MutableLiveData<String>()
        if (phoneNumber.length != 11) {
            resultLiveData.value = "手机号应为11位数"
            return resultLiveData
        }

        // Accepts prefixes such as 13x, 145, 150 or 188, followed by eight digits: 13812345678
        // passes and 12012345678 fails.
        val regex = "^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(17[013678])|(18[0,5-9]))\\d{8}$"
        if (Pattern.compile(regex).matcher(phoneNumber).matches()) {
            resultLiveData.value = ""
        } else {
            resultLiveData.value = "请输入合法的手机号码"
        }

        return resultLiveData
    }
}
