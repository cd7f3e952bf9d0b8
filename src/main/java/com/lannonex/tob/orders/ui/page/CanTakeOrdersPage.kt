/*
 * Shows a swipe-to-refresh list of orders that can be taken, fetched page by page through a view
 * model shared with the hosting OrderActivity. initViews must run before initData: it builds the
 * adapter, layout manager and view model, and points the TakeOrderListener singleton at this
 * page's context. initData then attaches the scroll-to-load-more listener, registers the callback
 * that runs after an order is taken, and fires the first refresh. A refresh replaces the list and
 * resets pageIndex to 1, while load-more appends and advances pageIndex only when new ids arrive.
 * Taking an order goes through TakeOrderListener, which calls the server and, on success, opens
 * the order detail and drops the order from the list.
 */
package com.lannonex.tob.orders.ui.page

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.App
import com.lannonex.tob.base.OnLoadMore
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.BasePage
import com.lannonex.tob.base.widget.OnVerticalScrollListener
import com.lannonex.tob.orders.OrderActivity
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.RabbitService
import com.lannonex.tob.orders.listener.OnOrderTakeListener
import com.lannonex.tob.orders.model.Order
import com.lannonex.tob.orders.ui.adapter.OrderListAdapter
import com.lannonex.tob.orders.vm.CanTakeOrderViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import listener.RecyclerViewListener

/**
 * 可接订单列表页面
 */
class CanTakeOrdersPage(var orderSource: Int,context: Context?, ) : BasePage(context),
    SwipeRefreshLayout.OnRefreshListener {

    lateinit var adapter: OrderListAdapter
    /**
     * Sent as-is by loadMore; refreshData sets it to 1 and onLoadMoreSuccess raises it by one, so
     * the first load-more after a refresh asks for the same page again.
     */
    var pageIndex = 0
    lateinit var viewModel: CanTakeOrderViewModel
    /**
     * Guards against overlapping load-more requests: set in shouldLoadMore and cleared by
     * onLoadMoreSuccess or onRequestFailed.
     */
    var isLoading = false
    lateinit var layoutManager: LinearLayoutManager

    override fun initViews(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.page_can_take_order, null).apply {
            findViewById<SwipeRefreshLayout>(R.id.srlRefresh).setOnRefreshListener(this@CanTakeOrdersPage)
            adapter = OrderListAdapter(10)
            layoutManager = LinearLayoutManager(this@CanTakeOrdersPage.context, RecyclerView.VERTICAL, false)
            findViewById<RecyclerView>(R.id.rvOrderList).layoutManager = layoutManager
            findViewById<RecyclerView>(R.id.rvOrderList).adapter = adapter

            // Scoped to OrderActivity, so every page in that activity shares one view model; the
            // cast throws if the page is hosted elsewhere.
            viewModel =
                ViewModelProviders.of(this@CanTakeOrdersPage.context as OrderActivity).get(CanTakeOrderViewModel::class.java)
            // The singleton keeps this context for its toasts, so a later page overwrites it.
            TakeOrderListener.context = this@CanTakeOrdersPage.context
            adapter.onItemClickListener = (object : RecyclerViewListener.OnItemClickListener {
                override fun OnItemClick(view: View?, position: Int) {
                    val order = adapter.orderList[position]
                    val postcard = ARouter.getInstance().build("/orders/detail")
                        .withInt("orderType", 10)
                        .withString("orderId", order.id)
                        .withInt("orderSource",orderSource)
                        .withString("phoneNumber", order.phoneNumber)
                    // Opens the detail screen for a result with request code 20001, which the cast
                    // OrderActivity receives.
                    postcard.navigation(this@CanTakeOrdersPage.context!! as OrderActivity, 20001)
                }
            })
        }
    }

    override fun initData() {
        contentView.findViewById<RecyclerView>(R.id.rvOrderList).addOnScrollListener(
            OnVerticalScrollListener(
                object : OnLoadMore {
                    override fun shouldLoadMore() {
                        if (!isLoading) {
                            isLoading = true
                            loadMore()
                        }
                    }
                }
            )
        )
        // Runs only after the server accepts the order. It matches the id against the shown orders
        // and does nothing if none match.
        TakeOrderListener.onOrderTaken = {
            val takenOrder = adapter.orderList.filter { order ->
                it == order.id
            }
            takenOrder.firstOrNull()?.let {
                // This reopens the detail screen with orderType 11 and orderSource 0, unlike the
                // click path that passes 10 and the page's own source.
                ARouter.getInstance().build("/orders/detail")
                    .withInt("orderType", 11)
                    .withInt("orderSource", 0)
                    .withString("phoneNumber", it.phoneNumber)
                    .withString("orderId", it.id)
                    .navigation()
                // The order is removed only after the navigation is started.
                adapter.orderList.removeAll(takenOrder)
                adapter.notifyDataSetChanged()
            }
        }
        refreshData()
    }

    private fun refreshData() {
        val gcj02 = App.location?.value
        // If there is no location or no value yet, both coordinates go out as -1.0.
        val longtitude = gcj02?.longitude ?: -1.0
        val latitude = gcj02?.latitude ?:-1.0
        pageIndex = 1
        viewModel.requestCanTakeOrderList(
            App.userToken!!, longtitude, latitude, pageIndex,
            onRefreshSuccess, onRequestFailed
        )
    }

    override fun onRefresh() {
        // Hides the spinner after 3 seconds whatever the request outcome. onRefreshSuccess never
        // clears it itself.
        contentView.findViewById<SwipeRefreshLayout>( R.id.srlRefresh).postDelayed({
            contentView.findViewById<SwipeRefreshLayout>( R.id.srlRefresh).isRefreshing = false
        }, 3000)
        refreshData()
    }

    /**
     * An empty result only swaps in the no-data view and leaves the old orders hidden in the
     * adapter.
     */
    private val onRefreshSuccess: (List<Order>) -> Unit = {
        if (it.isNotEmpty()){
            contentView.findViewById<RecyclerView>(R.id.rvOrderList).visibility = View.VISIBLE
            contentView.findViewById<View>(R.id.layout_no_data).visibility = View.INVISIBLE
            adapter.orderList.clear()
            adapter.orderList.addAll(it)
            // The nested count loop only feeds the log and does not change the list.
            var count = 0
            it.forEach { order ->
                val orderid = order.id
                Logger.i("onRefreshSuccess orderid=$orderid")
                it.forEach { order ->
                    if (order.id == orderid){
                        count += 1
                    }
                }
                Logger.i("onRefreshSuccess count=$count")
            }
            contentView.findViewById<RecyclerView>(R.id.rvOrderList).adapter = adapter
            adapter.notifyDataSetChanged()
        }else{
            contentView.findViewById<RecyclerView>(R.id.rvOrderList).visibility = View.INVISIBLE
            contentView.findViewById<View>(R.id.layout_no_data).visibility = View.VISIBLE
        }
    }

    private fun loadMore() {
        val gcj02 = App.location?.value
        val longtitude = gcj02?.longitude ?: -1.0
        val latitude = gcj02?.latitude ?: -1.0
        viewModel.requestCanTakeOrderList(
            App.userToken!!, longtitude, latitude,  pageIndex,
            onLoadMoreSuccess, onRequestFailed
        )
    }

    private val onLoadMoreSuccess: (List<Order>) -> Unit = {
        if (it.isNotEmpty()) {
            // Example: shown A,B and a response of B,C gives curIds [B]. Since 2 != 1, B is
            // removed and B,C are appended, giving A,B,C with pageIndex advanced. A response of
            // A,B changes nothing.
            val ids = adapter.orderList.map {
                it.id
            }
            val curIds = it.filter {
                ids.contains(it.id)
            }

            if (it.size != curIds.size) {
                adapter.orderList.removeAll { shown -> curIds.any { it.id == shown.id } }
                adapter.orderList.addAll(it)
                adapter.notifyDataSetChanged()
                pageIndex += 1
            }
        }
        isLoading = false
    }

    /**
     * Shared by refresh and load-more, so it clears both the spinner and isLoading.
     */
    private val onRequestFailed: (Throwable) -> Unit = {
        ToastUtils.showShortToast(context, "订单刷新失败，请重试！")
        contentView.findViewById<SwipeRefreshLayout>(R.id.srlRefresh).isRefreshing = false
        isLoading = false
    }

    /**
     * Process-wide singleton. context and onOrderTaken must both be set by a page before
     * onOrderTook runs, or the !! and lateinit access throw.
     */
    object TakeOrderListener : OnOrderTakeListener {
        @SuppressLint("StaticFieldLeak")
        var context: Context? = null
        lateinit var onOrderTaken: (String) -> Unit
        override fun onOrderTook(orderId: String) {
            Logger.i("onOrderTook ------- $orderId")
            val rabbitService = HttpFactorys.getRetrofit().create(RabbitService::class.java)
            // The request runs on a new thread and the result is delivered on the main thread, so
            // the toasts and onOrderTaken run on the UI thread.
            rabbitService.takeOrder(App.userToken!!, orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(Consumer {
                    Logger.i("takeOrder response=${it.errorMsg}")
                    // Only errorCode 0 counts as taken, and any other code shows the server's
                    // errorMsg.
                    if (it.errorCode == 0) {
                        ToastUtils.showLongToast(context!!, "接单成功！")
                        Logger.i("takeOrder ------------------ 1")
                        onOrderTaken.invoke(orderId)
                    } else {
                        ToastUtils.showLongToast(context!!, "接单失败！${it.errorMsg}")
                        Logger.i("takeOrder ------------------ 2")
                    }
                }, Consumer {
                    ToastUtils.showLongToast(context!!, "接单失败！")
                    Logger.e("takeOrder ------------------ 3$it")
                })
        }
    }

    override fun disposeOnClick(view: View?) {
    }
}
