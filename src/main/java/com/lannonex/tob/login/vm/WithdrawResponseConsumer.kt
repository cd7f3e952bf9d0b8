package com.lannonex.tob.login.vm

import com.lannonex.tob.base.Response
import com.lannonex.tob.base.utils.Logger

import io.reactivex.functions.Consumer

internal class WithdrawResponseConsumer(
    private val onSuccess: (Response<String>) -> Unit,
    private val onFailed: (Throwable) -> Unit ) : Consumer<Response<String>> {
    override fun accept(response: Response<String>) {
        Logger.i(
            "requestWithdraw response -----" + response.errorCode + " " + response.errorMsg
        )

        // Zero means success; onSuccess gets the answer: errorMsg the message, data the new balance.
        if (response.errorCode == 0) {
            onSuccess(response)
        } else {
            onFailed(Throwable(response.errorMsg))
        }
    }

}
