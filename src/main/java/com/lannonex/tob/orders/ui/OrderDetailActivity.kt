/*
 * Shows one order's detail page in a web view and turns its links into native actions. Route
 * extras are injected into the four fields before the view model is fetched, and those fields then
 * decide whether the cancel button shows and which URL loads. Links with the app scheme start a
 * call, open a chat or take the order. The cancel button asks for confirmation, calls the view
 * model and reports success through the shared listener.
 */
package com.lannonex.tob.orders.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.listener.OnOrderCancelListener
import com.lannonex.tob.orders.vm.OrderDetailViewModel
import com.lannonex.tob.orders.vm.impl.OrderDetailViewModeImpl

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_order_detail.*

@SuppressLint("SetJavaScriptEnabled")
@Route(path = "/orders/detail")
class OrderDetailActivity : TitleActivity() {

    // Set in onCreate, and reading it earlier throws because it is lateinit.
    lateinit var viewModel: OrderDetailViewModel

    // Filled by ARouter.inject from the extra of the same name and left empty when that extra is
    // absent. It is passed unchanged to the URL, take and cancel calls.
    @JvmField
    @Autowired(name = "orderId")
    var orderId: String = ""

    // Defaults to 10 when no orderType extra is given. Together with orderSource it picks the
    // detail URL and whether cancelling is offered.
    @JvmField
    @Autowired(name = "orderType")
    var orderType: Int = 10

    // The number dialled when the page requests /call, since the link itself carries no number.
    @JvmField
    @Autowired(name = "phoneNumber")
    var phoneNumber: String = ""

    @JvmField
    @Autowired(name = "orderSource")
    var orderSource: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model calls below, or they would see the default field values
        // instead of the route extras.
        ARouter.getInstance().inject(this)
        viewModel = ViewModelProviders.of(this).get(OrderDetailViewModeImpl::class.java)
        wvDetail.settings.javaScriptEnabled = true
        // The view model returns an Android View visibility constant, which is assigned directly.
        tvCancel.visibility = viewModel.getCancelOrderVisible(orderType, orderSource)
        wvDetail.webViewClient = object : WebViewClient(){
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                val uri = Uri.parse(url)
                Logger.i("shouldOverrideUrlLoading -----" + url)
                // Links with the "app" scheme trigger native actions instead of navigation
                return if (uri.scheme == "app"){
                    Logger.i("order path=" + uri.path + " " + uri.query)
                    when(uri.path){
                        "/call" -> {
                            viewModel.callPhone(this@OrderDetailActivity, phoneNumber)
                        }
                        "/chat" -> {
                            // Takes the segment after the first equals sign, so a query of
                            // accountNo=42 gives 42.
                            val accountNo = uri.query.split("=")[1]
                            viewModel.openChat(this@OrderDetailActivity, accountNo)
                        }
                        "/jiedan" -> {
                            // Taking the order closes this screen right away, without waiting for
                            // any result.
                            viewModel.takeOrder(orderId)
                            finish()
                        }
                    }
                    // Every app-scheme link is consumed here, including unknown paths, so the web
                    // view never tries to load it as a page.
                    true
                } else {
                    super.shouldOverrideUrlLoading(webView, url)
                }
            }
        }
        val url = viewModel.getOrderDetailUrl(orderType, orderSource, orderId)
        Logger.i("detail url=${url}")
        wvDetail.loadUrl(url)
        tvCancel.setOnClickListener {
            AlertDialog.Builder(this)
                    .setTitle(R.string.please_be_advised)
                    .setMessage("每人每周仅有3次取消订单机会，确定要取消订单吗？")
                    .setCancelable(true)
                    .setNegativeButton(R.string.cancel) {dialog, _ ->
                        dialog.cancel()
                    }
                    .setPositiveButton(R.string.confirm) { dialog,_->
                        viewModel.cancelOrder(orderId, {
                            ToastUtils.showShortToast(this@OrderDetailActivity, "订单已取消！")
                            dialog.cancel()
                            // The listener, if one is set, learns the cancelled id before the
                            // screen closes.
                            cancelOrderListener?.onOrderCanceled(orderId)
                            finish()
                        },{
                            // On failure the dialog closes but the screen stays open and shows the
                            // error's message.
                            ToastUtils.showLongToast(this@OrderDetailActivity, "订单取消失败！" + it.message)
                            dialog.cancel()
                        })
                    }.show()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun getTitleText(): String {
        return getString(R.string.order_detail)
    }

    companion object{
        /**
         * Shared by all instances and set elsewhere. While it is null, a successful cancel
         * notifies no one.
         */
        var cancelOrderListener: OnOrderCancelListener? = null
    }



}
