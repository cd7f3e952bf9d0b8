/*
 * Wraps android.util.Log under one fixed tag; every level checks isDebug first, and since isDebug
 * is fixed at false, no call writes anything to logcat.
 */
package com.lannonex.tob.base.utils

import android.util.Log

/**
 * @Description 日志输出工具
 */
object Logger {
    const val TAG = "com.lannonex.tob"
    private val isDebug = false

    fun  isDebug():Boolean{
        return isDebug
    }
    fun v(content: String) {
        if (isDebug) Log.v(TAG, content)
    }

    fun d(content: String) {
        if (isDebug) Log.d(TAG, content)
    }

    fun w(content: String) {
        if (isDebug) Log.w(TAG, content)
    }

    fun i(content: String) {
        if (isDebug) Log.i(TAG, content)
    }

    fun e(content: String) {
        if (isDebug) Log.e(TAG, content)
    }
}
