/*
 * Loads one page of orders the user has already taken. It uses a RabbitService created from the
 * shared Retrofit instance, runs the request on a new thread and delivers results on the main
 * thread. An errorCode of 0 counts as success; any other code fails with errorMsg wrapped in a
 * Throwable, and network errors pass through unchanged.
 */
package com.lannonex.tob.orders.vm

import androidx.lifecycle.ViewModel

import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.orders.RabbitService
import com.lannonex.tob.orders.model.Order

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TakenOrdersViewModel : ViewModel() {
    fun requestTakenOrder(
        userToken: String,
        pageNumber: Int,
        onSuccess: (data: List<Order>) -> Unit,
        onFailed: (th: Throwable) -> Unit
    ) {
        val service = HttpFactorys.getRetrofit().create(RabbitService::class.java)
        service.takenOrder(userToken, pageNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({ response ->
                Logger.i("requestTakenOrder response=${response.errorMsg}")
                if (response.errorCode == 0) {
                    val data = response.data
                    // Only the order list is handed on; any other fields in the response data are
                    // dropped.
                    onSuccess.invoke(data.orderList)
                } else {
                    onFailed.invoke(Throwable(response.errorMsg))
                }
            }, {
                onFailed.invoke(it)
            })
    }
}
