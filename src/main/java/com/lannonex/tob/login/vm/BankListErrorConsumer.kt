/*
 * Hands the bank-list request's error to the caller's callback first, then logs it as an error.
 */
package com.lannonex.tob.login.vm

import com.lannonex.tob.base.utils.Logger

import io.reactivex.functions.Consumer

internal class BankListErrorConsumer constructor(
    private val onFailed: (Throwable) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onFailed(e)
        Logger.e("bank error----" + e)
    }
}
