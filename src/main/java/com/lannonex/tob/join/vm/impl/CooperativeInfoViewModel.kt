/*
 * Holds a LiveData flag for whether input is allowed, and submits the cooperative store join
 * request with a fixed joinType and an empty business name. Results reach the caller through
 * callbacks on the main thread.
 */
package com.lannonex.tob.join.vm.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lannonex.tob.base.App
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.join.NetService
import com.lannonex.tob.join.model.SubmitInstrumentRequestBuilder
import com.lannonex.tob.join.vm.ICooperativeInfoViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 类描述：合作开店 入驻信息填写界面
 */
class CooperativeInfoViewModel : ICooperativeInfoViewModel() {
    /**
     * This flag has no value until setCanInput is called; observers of instrumentCanInput then see
     * each later change.
     */
    private var canInput = MutableLiveData<Boolean>()

    override fun instrumentCanInput(): LiveData<Boolean> {
        return canInput
    }

    override fun setCanInput(canInput: Boolean) {
        this.canInput.value = canInput
    }

    override fun submit(
        requestBuilder: SubmitInstrumentRequestBuilder,
        onSuccess: (msg: String) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        val service = HttpFactorys.getRetrofit().create(NetService::class.java)
        // Unlike the business contact submit, this call always sends joinType 1 and an empty
        // businessName, whatever the builder holds.
        service.submitInstrumentInfo(
            App.userToken!!,
            requestBuilder.ticketId,
            1,
            requestBuilder.fullName,
            requestBuilder.indentity,
            "",
            requestBuilder.hospitalName,
            requestBuilder.hospitalAddress,
            requestBuilder.instrumentCount,
            requestBuilder.contact,
            requestBuilder.isShareBed,
            requestBuilder.photoUrl
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // On success, the server's errorMsg is passed on as the message to show.
                    onSuccess(it.errorMsg)
                } else {
                    onFailed(Throwable(it.errorMsg))
                }
            }, {
                onFailed(it)
            })
    }

}
