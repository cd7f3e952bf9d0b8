/*
 * Checks a password against its repeated entry and returns the outcome already set in a new
 * LiveData.
 */
package com.lannonex.tob.login.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lannonex.tob.login.model.ValidateResult

/**
 * 登录仓库，管理登录相关数据
 */
class SubmitRepository {

    /**
     * 获取密码输入是否合法，在此验证
     */
    fun getValidateResult(password: String?, rePassword: String?): LiveData<ValidateResult> {
        // A fresh LiveData is created on each call, so observers of an earlier result are not
        // updated.
        val validateResult = MutableLiveData<ValidateResult>()
        val result = ValidateResult()
        // The checks run in order: a null or empty entry in either field gives the incomplete
        // message, then a mismatch such as "abc" against "abd" gives the inconsistency message,
        // and only equal non-empty values set isRight.
        if (password.isNullOrEmpty()) {
            result.message = "密码输入不完整"
        } else if (rePassword.isNullOrEmpty()) {
            result.message = "密码输入不完整"
        } else if (password != rePassword) {
            result.message = "两次输入的密码不一致"
        } else {
            result.isRight = true
        }
        validateResult.value = result
        return validateResult
    }
}
