/*
 * Reads and writes strings in one private SharedPreferences file, keyed by the public constants.
 * Saves use apply, so the new value reads back at once while the disk write runs later; a key
 * never saved reads back as an empty string.
 */
package com.lannonex.tob.base.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * @Description PreferenceUtils
 */
object PreferenceUtils {
    private const val PreferenceName = "com.lannonex.tob"
    const val UsedBankCardKey = "bankCard"
    const val ValidateCodeKey = "code"
    const val PhoneNumberKey = "phoneNum"
    private fun getSharedPreference(context: Context): SharedPreferences {
        return context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
    }

    fun saveContentToPreference(context: Context, key: String, content: String) {
        getSharedPreference(context).edit().putString(key, content).apply()
    }

    fun getJsonFromPreference(context: Context, key: String): String? {
        return getSharedPreference(context).getString(key, "")
    }
}
