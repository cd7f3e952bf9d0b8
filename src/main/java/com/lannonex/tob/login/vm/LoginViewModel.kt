/*
 * Reads and saves the locally stored login user through a UserRepository built from the given
 * context and App.userDb; the context is used only to create that repository.
 */
package com.lannonex.tob.login.vm

import android.content.Context

import androidx.lifecycle.ViewModel

import com.lannonex.tob.base.App
import com.lannonex.tob.base.User
import com.lannonex.tob.login.repository.UserRepository

/**
 * 登录viewmodel
 */
class LoginViewModel(context: Context) : ViewModel() {
    private val repository: UserRepository = UserRepository(context, App.userDb)

    fun getUserLoginInfo(): User? {
        return repository.getLoginUser()
    }

    /**
     * 保存一个本地登录用户
     */
    fun saveLoginUser(user: User) {
        repository.saveLoginUser(user)
    }

}
