/*
 * Defines, without any state or implementation, the operations an order-detail screen needs from
 * its view model, on top of BaseViewModel typed with String. Concrete subclasses decide how order
 * type and source map to a detail URL and to the cancel option.
 */
package com.lannonex.tob.orders.vm

import android.content.Context

import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.base.Response

/**
 * 订单详情viewModel
 */
abstract class OrderDetailViewModel : BaseViewModel<String>() {
    abstract fun getOrderDetailUrl(orderType: Int, orderSource: Int, orderId: String): String

    abstract fun callPhone(context: Context, phoneNumber: String)

    abstract fun takeOrder(orderId: String)

    abstract fun cancelOrder(orderId: String, onSuccess: (msg: Response<String>) -> Unit, onFailed: (err: Throwable) -> Unit)

    abstract fun getCancelOrderVisible(orderType: Int, orderSource: Int): Int

    abstract fun openChat(context: Context, chatId: String)
}
