/*
 * Callback for moving forward with bundled data, or back, between join steps.
 */
package com.lannonex.tob.join.listener

import android.os.Bundle

interface OnJoinNextListener {
    fun onJoinNextStep(data: Bundle)

    fun onJoinPreviousStep()
}
