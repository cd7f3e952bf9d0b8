/*
 * Backs the order detail screen: builds the detail page URL, decides whether the cancel control
 * shows, cancels an order, and starts dialing, chat or order taking. Only cancelOrder is
 * asynchronous. It runs on a new thread, reports on the Android main thread and maps a nonzero
 * errorCode to a Throwable with errorMsg.
 */
package com.lannonex.tob.orders.vm.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.lannonex.tob.base.App
import com.lannonex.tob.base.Response
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.orders.RabbitService
import com.lannonex.tob.orders.ui.page.CanTakeOrdersPage
import com.lannonex.tob.orders.vm.OrderDetailViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.RongIM

class OrderDetailViewModeImpl : OrderDetailViewModel() {
    override fun getOrderDetailUrl(orderType: Int, orderSource: Int, orderId: String): String {
        // Source 0 has a separate detail page for order type 10; source 1 uses the lock order page
        val url = when (orderSource) {
            // Example: source 0, type 10, id 42 gives the base URL plus h5/brabbitinfo?keyid=42.
            // Source 1 uses the order_id parameter, and other sources return an empty string.
            0 -> if (orderType == 10) "${HttpFactorys.getBaseUrl()}h5/brabbitinfo?keyid=$orderId" else "${HttpFactorys.getBaseUrl()}h5/myrabbitinfo?keyid=$orderId"
            1 -> "${HttpFactorys.getBaseUrl()}h5/lockorderinfo?order_id=$orderId"
            else -> ""
        }
        return url
    }

    override fun takeOrder(orderId: String) {
        // Only forwards the id to the listener on CanTakeOrdersPage; no request is made here.
        CanTakeOrdersPage.TakeOrderListener.onOrderTook(orderId)
    }

    override fun cancelOrder(orderId: String, onSuccess: (response: Response<String>) -> Unit, onFailed: (Throwable) -> Unit) {
        HttpFactorys.getRetrofit()
                .create(RabbitService::class.java)
                .cancelOrder(App.userToken!!, orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe ({
                    Logger.i("cancelOrder ${it.data} ${it.errorCode}")
                    if(it.errorCode == 0) {
                        // Hands over the whole Response, not just its data.
                        onSuccess(it)
                    } else {
                        onFailed(Throwable(it.errorMsg))
                    }
                }, {
                    onFailed(it)
                })
    }

    override fun callPhone(context: Context, phoneNumber: String) {
        val intent = Intent()
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        intent.action = Intent.ACTION_DIAL
        // Required when starting an activity from a context that is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        Logger.i("call phone $phoneNumber")
        intent.data = Uri.parse("tel:$phoneNumber")
        context.startActivity(intent)
    }


    override fun openChat(context: Context, chatId: String) {
        RongIM.getInstance().setMessageAttachedUserInfo(true)
        RongIM.getInstance().startPrivateChat(context, chatId, "聊天窗口")
    }

    /**
     * Returns a View visibility constant. Type 13 with source 0 gives GONE, type 5 with source 2
     * gives VISIBLE, and type 5 with source 1 gives GONE.
     */
    override fun getCancelOrderVisible(orderType: Int, orderSource: Int): Int {
        // Orders of type 10 or 13 can never be cancelled
        if (orderType == 10 || orderType == 13) {
            return View.GONE
        }

        return when (orderSource) {
            0 -> View.VISIBLE
            2 -> View.VISIBLE
            else -> View.GONE
        }
    }
}
