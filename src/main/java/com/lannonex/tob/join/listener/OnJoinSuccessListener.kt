/*
 * Single callback fired once the join process finishes successfully.
 */
package com.lannonex.tob.join.listener

interface OnJoinSuccessListener {

    fun onJoinSuccessful()
}
