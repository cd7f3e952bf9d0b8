/*
 * Shows a long or short toast; a null context returns without showing anything, while a null
 * message goes to Toast.makeText unchanged.
 */
package com.lannonex.tob.base.utils

import android.content.Context
import android.widget.Toast

/**
 * @Description 吐司工具
 */
object ToastUtils {
    fun showLongToast(context: Context?, msg: String?) {
        if (context == null) return
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    fun showShortToast(context: Context?, msg: String?) {
        if (context == null) return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
