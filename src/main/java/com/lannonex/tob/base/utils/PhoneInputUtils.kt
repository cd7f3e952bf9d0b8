/*
 * Checks a phone number and returns a fresh LiveData already holding an empty string when it is
 * valid, or an error message otherwise; call it on the main thread, since it sets value directly.
 */
package com.lannonex.tob.base.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.regex.Pattern

object PhoneInputUtils {
    fun numberUsable(phoneNumber: String): LiveData<String> {
        val msgLD = MutableLiveData<String>()
        if (phoneNumber.length == 11) {
            val p = Pattern.compile("^[1]\\d{10}$")
            val matcher = p.matcher(phoneNumber)
            if (matcher.matches()) {
                msgLD.value = ""
            } else {
                msgLD.value = "请输入合法的手机号码"
            }
        } else {
            msgLD.value = "手机号应为11位数"
        }
        return msgLD
    }
}
