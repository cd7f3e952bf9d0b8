/*
 * Runs a countdown that reports the whole seconds left on each tick and calls onFinish at the end.
 * The timerCounting flag is shared by the timer and the methods. While it is set, countDown
 * ignores new calls. cancel clears it so a new countdown can start.
 */
package com.lannonex.tob.login

import android.os.CountDownTimer
import com.lannonex.tob.base.utils.Logger
import io.reactivex.disposables.Disposable

class TimeCounter {
    private var subscribe: Disposable? = null
    private var maxTime: Long = 0
    private var timerCounting = false
    private var countDownTimer: CountDownTimer? = null

    fun countDown(totalSecond: Long, onCountDown: (Long) -> Unit, onFinish: () -> Unit) {
        // The timer runs totalSecond seconds, as milliseconds, with one tick per second. Integer
        // division truncates, so 59 999 ms left is reported as 59.
        val countDownTimer = object : CountDownTimer(totalSecond * 1000, 1000) {
            override fun onFinish() {
                timerCounting = false
                onFinish.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                timerCounting = true
                onCountDown.invoke(millisUntilFinished / 1000)
            }
        }
        // A call made while a count is running leaves the current timer and its callbacks
        // unchanged.
        if (!timerCounting) {
            timerCounting = true
            this.countDownTimer = countDownTimer
            countDownTimer.start()
        }
    }

    /** Stops the countdown, so neither callback is called again; for a screen that closes. */
    fun cancel() {
        countDownTimer?.cancel()
        timerCounting = false
    }


    private fun unSubscribe(time: Long) {
        Logger.e("countDown -------- second=$time maxTime=$maxTime")
        if (!subscribe!!.isDisposed) {
            if (maxTime == time) {
                subscribe?.dispose()
                subscribe = null
                maxTime = 0L
            }
        }
    }
}
