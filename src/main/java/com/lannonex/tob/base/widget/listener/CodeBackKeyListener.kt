/*
 * Reports onBackClick(index) on the key-down of the delete key only, so one press reports once;
 * returning false always lets the view handle the key as usual too.
 */
package com.lannonex.tob.base.widget.listener

import android.view.KeyEvent
import android.view.View

/**
 * 验证码输入框的删除键：通知 onBackClick(index)，由页面清空并回到前一个输入框
 */
class CodeBackKeyListener(val onInputChange: OnInputChange, val index: Int) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            onInputChange.onBackClick(index)
        }
        return false
    }
}
