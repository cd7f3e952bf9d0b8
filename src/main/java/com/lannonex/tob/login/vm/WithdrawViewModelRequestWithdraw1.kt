package com.lannonex.tob.login.vm

import com.lannonex.tob.base.Response
import com.lannonex.tob.base.utils.Logger

import io.reactivex.functions.Consumer

internal class WithdrawViewModelRequestWithdraw1(
    private val onSuccess: (String) -> Unit,
    private val onFailed: (Throwable) -> Unit ) : Consumer<Response<String>> {
    override fun accept(response: Response<String>) {
        Logger.i(
            "requestWithdraw response -----" + response.errorCode + " " + response.errorMsg
        )

        // Zero means success. The server's errorMsg text is what onSuccess receives as its result.
        if (response.errorCode == 0) {
            onSuccess(response.errorMsg)
        } else {
            onFailed(Throwable(response.errorMsg))
        }
    }

}
