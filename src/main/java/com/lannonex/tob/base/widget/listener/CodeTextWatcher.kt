/*
 * Signals the OnInputChange listener, with this watcher's index, after each edit that leaves the
 * field non-empty. The index lets one listener serve several fields.
 */
package com.lannonex.tob.base.widget.listener

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

class CodeTextWatcher(val onInputChange: OnInputChange, val index:Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        Log.i("afterTextChanged","$s $index")
        // An edit that empties the field triggers nothing.
        if (s!!.isNotEmpty()) onInputChange.onInputComplete(index)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.i("onTextChanged",s.toString())
    }

}
