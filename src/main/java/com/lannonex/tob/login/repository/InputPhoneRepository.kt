/*
 * Stores a phone number in preferences under "phoneNum" and reads it back into a single LiveData
 * that each read on this instance reuses.
 */
package com.lannonex.tob.login.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lannonex.tob.base.utils.PreferenceUtils

/**
 * 登录仓库，管理登录相关数据
 */
class InputPhoneRepository {

    // 保存的手机号
    private val phoneNumLiveData = MutableLiveData<String>();

    /**
     * 保存输入的手机号
     */
    fun savePhoneNumber(context: Context, phoneNumber: String) {
        PreferenceUtils.saveContentToPreference(context, "phoneNum", phoneNumber)
    }

    /**
     * 获取保存的手机号
     */
    fun getSavedPhoneNumber(context: Context): LiveData<String> {
        val phoneNumber = PreferenceUtils.getJsonFromPreference(context, "phoneNum")
        // setValue updates observers synchronously and must be called on the main thread.
        phoneNumLiveData.value = phoneNumber
        return phoneNumLiveData
    }
}
