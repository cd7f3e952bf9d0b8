/*
 * Defines a callback for moving to the next or previous step.
 */
package com.lannonex.tob.login

interface OnStepChangeListener {
    fun onNestStep()
    fun onPreviouStep()
}
