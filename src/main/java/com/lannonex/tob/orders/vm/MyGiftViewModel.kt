/*
 * Fetches the current user's gift data over HTTP and hands the results to callbacks supplied by
 * the caller. Each method builds a GiftService from the shared Retrofit instance and runs the
 * request on a new thread. Results are delivered on the Android main thread. A response counts as
 * success only when its errorCode is 0. Any other code becomes a failure carrying errorMsg, and
 * transport errors reach the same failure callback. The history call flattens grouped records into
 * one list before returning it.
 */
package com.lannonex.tob.orders.vm

import androidx.lifecycle.ViewModel

import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.orders.GiftService
import com.lannonex.tob.orders.model.Gift
import com.lannonex.tob.orders.model.MyGiftJson
import com.lannonex.tob.orders.ui.GiftHistory
import com.lannonex.tob.orders.ui.MyGiftActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyGiftViewModel : ViewModel() {
    /**
     * 获取个人礼物统计
     */
    fun getGiftStatistics(
        userToken: String,
        onSuccess: (data: MyGiftJson) -> Unit,
        onFailed: (th: Throwable) -> Unit
    ) {
        // A new service proxy is created on every call, and the view model keeps no reference to
        // it or to the subscription.
        val service = HttpFactorys.getRetrofit().create(GiftService::class.java)
        // subscribeOn moves the request onto a fresh thread wherever it sits in the chain, and
        // observeOn runs both callbacks on the main thread, so they may update views directly.
        service.getGiftStatistic(userToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({ response ->
                Logger.i("getGiftStatistics ------- ${response.errorCode} ${response.errorMsg}")
                if (response.errorCode == 0) {
                    val data = response.data
                    onSuccess.invoke(data)
                } else {
                    // Server-side errors are wrapped in a plain Throwable, so callers handle
                    // business errors and network errors through one failure type.
                    onFailed.invoke(Throwable(response.errorMsg))
                }
            }, {
                onFailed.invoke(it)
            })
    }

    /**
     * Page number and page size go to the service unchanged as strings, and success yields one
     * flat list of GiftHistory rather than the grouped payload.
     */
    fun getGiftHistory(
        userToken: String,
        pageNumber: String,
        pageSize: String,
        onSuccess: (data: List<GiftHistory>) -> Unit,
        onFailed: (th: Throwable) -> Unit
    ) {
        val service = HttpFactorys.getRetrofit().create(GiftService::class.java)
        service.getGiftHistory(userToken, pageNumber, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({ response ->
                Logger.i("getGiftHistory ------- ${response.errorCode} ${response.errorMsg}")
                if (response.errorCode == 0) {
                    val data = response.data
                    val list = ArrayList<GiftHistory>()
                    // Each group carries one userName shared by all of its gifts. For example,
                    // group A holding 2 gifts and group B holding 1 gift produce 3 entries, and
                    // the first two are tagged with A's userName.
                    data.list.forEach {
                        val userName = it.userName
                        val size = it.giftList.size
                        Logger.i("getGiftHistory -------group listSize=${size}")
                        it.giftList.forEach { gift ->
                            val giftId = gift.giftId
                            val count = gift.count
                            // The icon is resolved locally from giftId through MyGiftActivity's
                            // lookup rather than taken from the response.
                            val iconDrawableById = MyGiftActivity.getIconDrawableById(giftId)
                            list.add(
                                GiftHistory(
                                    giftId,
                                    count,
                                    userName,
                                    iconDrawableById
                                )
                            )
                        }
                    }
                    Logger.i("getGiftHistory -------listSize=${list.size}")
                    // List order follows group order, then gift order within each group; an empty
                    // data.list yields an empty list, which still counts as success.
                    onSuccess.invoke(list)
                } else {
                    onFailed.invoke(Throwable(response.errorMsg))
                }
            }, {
                Logger.e("getGiftHistory onFailed------- $it")
                onFailed.invoke(it)
            })
    }

    /**
     * 获取所有礼物列表
     */
    fun requestGiftInfo(
        userToken: String,
        onSuccess: (data: List<Gift>) -> Unit,
        onFailed: (err: String) -> Unit
    ) {
        // Unlike the other two methods, failures here reach the caller as a String message rather
        // than a Throwable.
        val service = HttpFactorys.getRetrofit().create(GiftService::class.java)
        service.getGiftList(userToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({ response ->
                if (response.errorCode == 0) {
                    val data = response.data
                    onSuccess.invoke(data)
                } else {
                    onFailed.invoke(response.errorMsg)
                }
            }, {
                // A transport error without a message is reported as an empty string.
                onFailed.invoke(it.message ?: "")
            })
    }
}
