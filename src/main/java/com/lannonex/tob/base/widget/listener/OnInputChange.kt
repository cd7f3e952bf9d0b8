/*
 * Callbacks that report, by field index, a completed entry or a back action.
 */
package com.lannonex.tob.base.widget.listener

interface OnInputChange {
    fun onInputComplete(index:Int)
    fun onBackClick(index:Int)
}
