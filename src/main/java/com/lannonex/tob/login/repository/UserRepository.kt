/*
 * Links the logged-in user to the value stored under "phoneNum". Saving writes the user's name
 * there and inserts the user into the database, and reading looks the user up by that stored
 * value.
 */
package com.lannonex.tob.login.repository

import android.content.Context
import com.lannonex.tob.base.App
import com.lannonex.tob.base.User
import com.lannonex.tob.base.database.UserDatabase
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.PreferenceUtils

/**
 * 用户仓库：管理当前用户信息
 */
class UserRepository(private val context: Context, private val database: UserDatabase) {

    /**
     * 获取当前登录的用户
     */
    fun getLoginUser(): User? {
        val phoneNumber = PreferenceUtils.getJsonFromPreference(context, "phoneNum")
        var user: User? = null
        // When no number is stored, an error is logged and null is returned without querying the
        // database.
        if (phoneNumber.isNullOrEmpty()) {
            Logger.e("getLoginUserByPhone ----------- phoneNumber empty!")
        } else {
            val userDao = App.userDb.userDao()
            user = userDao.getLoginUserByPhone(phoneNumber)
            Logger.i("getLoginUserByPhone ----------- $user")
        }
        return user
    }

    /**
     * 保存当前登录的用户
     */
    fun saveLoginUser(user: User) {
        // The user name is stored under the same key that getLoginUser later passes to
        // getLoginUserByPhone.
        PreferenceUtils.saveContentToPreference(context, "phoneNum", user.userName)
        database.userDao().insertUser(user)
    }
}
