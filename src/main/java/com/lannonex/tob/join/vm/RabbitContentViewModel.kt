/*
 * Fetches the service tag list for a user token over Retrofit and passes the result to the
 * caller's callbacks on the main thread. A non-zero errorCode and a transport failure both end in
 * onError.
 */
package com.lannonex.tob.join.vm

import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.join.NetService
import com.lannonex.tob.join.model.ServiceTag

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * 类描述：我兔 服务列表 ViewModel
 */
class RabbitContentViewModel : BaseViewModel<Boolean>() {
    var selectTagList: List<ServiceTag> = ArrayList()

    fun requestServiceTag(
        userToken: String,
        onSuccess: (List<ServiceTag>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        var service = HttpFactorys.getRetrofit().create(NetService::class.java)
        // The network work runs on a new thread, and both callbacks are delivered on the Android
        // main thread, so callers may update views from them.
        service.requestServiceTags(userToken)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.errorCode == 0) {
                    var tags = response.data
                    onSuccess(tags)
                } else {
                    Logger.e("ViewModel requestServiceTag -------error     " + response.errorCode)
                    // The server's errorMsg is wrapped in a Throwable so that callers can handle
                    // it like a network error.
                    onError(Throwable(response.errorMsg))
                }
            }, { throwable ->
                Logger.e("ViewModel requestServiceTag -------error     " + throwable)
                onError(throwable)
            })
    }
}
