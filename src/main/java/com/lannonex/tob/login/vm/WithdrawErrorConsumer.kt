/*
 * Forwards each error from the withdraw request unchanged to the callback given at construction,
 * without logging it.
 */
package com.lannonex.tob.login.vm

import io.reactivex.functions.Consumer

internal class WithdrawErrorConsumer(
    onFailed: (Throwable) -> Unit
) : Consumer<Throwable> {

    private val onFailed: (Throwable) -> Unit = onFailed

    override fun accept(e: Throwable) {
        onFailed(e)
    }
}
