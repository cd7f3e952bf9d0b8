/*
 * Callback reporting the newly chosen join type as an int code.
 */
package com.lannonex.tob.join.listener

interface OnJoinTypeChangeListener {
    fun onTypeChanged(joinType: Int)
}
