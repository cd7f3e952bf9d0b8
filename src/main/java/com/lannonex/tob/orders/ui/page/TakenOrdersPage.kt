/*
 * Shows a pull-to-refresh, endlessly scrolling list of taken orders, backed by a view model scoped
 * to the hosting activity. initViews builds the list and registers a cancel callback on
 * OrderDetailActivity. initData and onRefresh reload page 1 and replace the adapter's list, while
 * scrolling requests the next page and appends it. The isLoading flag keeps one load-more request
 * in flight at a time and is cleared on success or on error.
 */
package com.lannonex.tob.orders.ui.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.App
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.widget.BasePage
import com.lannonex.tob.base.widget.OnVerticalScrollListener
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.listener.OnOrderCancelListener
import com.lannonex.tob.orders.model.Order
import com.lannonex.tob.orders.ui.OrderDetailActivity
import com.lannonex.tob.orders.ui.adapter.OrderListAdapter
import com.lannonex.tob.orders.vm.TakenOrdersViewModel

import kotlinx.android.synthetic.main.page_taken_orders.view.*

import listener.RecyclerViewListener

class TakenOrdersPage(orderSource: Int, context: Context?) : BasePage(context), SwipeRefreshLayout.OnRefreshListener {
    val viewModel : TakenOrdersViewModel
    lateinit var listAdapter : OrderListAdapter
    var pageNumber: Int = 1;
    var isLoading = false;
    var orderSource: Int = 0

    init {
        this.orderSource = orderSource
        // The context must be an AppCompatActivity, or this cast throws. Pages in the same
        // activity therefore get the same view model instance.
        viewModel = ViewModelProviders.of(context as AppCompatActivity).get(TakenOrdersViewModel::class.java)
    }

    inner class CancelOrderListener: OnOrderCancelListener{
        override fun onOrderCanceled(orderId: String) {
            // Matches are collected first and removed afterwards, because removing inside the loop
            // over the same list would throw ConcurrentModificationException. Every order with
            // that id is removed, duplicates included.
            var list = ArrayList<Order>()
            for ( order in listAdapter.orderList ) {
                if ( order.id == orderId ) {
                    list.add(order)
                }
            }
            listAdapter.orderList.removeAll(list)
            listAdapter.notifyDataSetChanged()

        }
    }

    private var onRefreshSuccess: (List<Order>) -> Unit = { orderList ->
        if (orderList.isNotEmpty()) {
            contentView.rvOrderList.visibility = View.VISIBLE
            // A copy is stored so that later appends change the adapter's own list, not the
            // caller's list.
            listAdapter.orderList = ArrayList(orderList)
            listAdapter.notifyDataSetChanged()
            contentView.layout_no_data.visibility = View.INVISIBLE
        } else {
            contentView.rvOrderList.visibility = View.INVISIBLE
            contentView.layout_no_data.visibility = View.VISIBLE
        }
    }

    private var onLoadMoreSuccess: (List<Order>) -> Unit = { orderList ->
        if (orderList.isNotEmpty()) {
            // New rows start after the old last index. For example, 10 existing orders plus 5 new
            // ones notifies positions 10 to 14. An empty page only clears isLoading.
            val originalPos = listAdapter.orderList.size
            listAdapter.orderList.addAll(orderList)
            listAdapter.notifyItemRangeInserted(originalPos,orderList.size)
        }
        isLoading = false
    }

    override fun initViews(inflater: LayoutInflater?): View {
        val view = inflater!!.inflate(R.layout.page_taken_orders, null)
        view.srlRefresh.setOnRefreshListener(this)
        view.rvOrderList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        listAdapter = OrderListAdapter(11)
        view.rvOrderList.adapter = listAdapter
        view.rvOrderList.addOnScrollListener(
                OnVerticalScrollListener{
                    // Repeated scroll callbacks cannot start overlapping requests while a load is
                    // pending.
                    if (!isLoading) {
                        isLoading = true
                        loadMore()
                    }
                }
        )
        listAdapter.onItemClickListener = (object: RecyclerViewListener.OnItemClickListener{
            override fun OnItemClick(v: View?, position: Int) {
                val order = listAdapter.orderList[position]
                // The detail screen always gets orderType 11, the same value given to the adapter,
                // and orderSource 0.
                ARouter.getInstance().build("/orders/detail")
                        .withInt("orderType", 11)
                        .withInt("orderSource", 0)
                        .withString("phoneNumber", order.phoneNumber)
                        .withString("orderId", order.id).navigation()//订单编号
            }
        })

        // The callback is held in a single static slot, so the page that ran initViews last
        // receives the cancellations.
        OrderDetailActivity.cancelOrderListener = CancelOrderListener()

        return view
    }
    override fun initData() {
        refreshData()
    }

    override fun disposeOnClick(v: View?) {
    }

    override fun onRefresh() {
        // The spinner is hidden after a fixed 3 seconds, whether or not the request has finished.
        contentView.srlRefresh.postDelayed({ contentView.srlRefresh.isRefreshing = false },3000)
        refreshData()
    }

    private fun refreshData() {
        // Resetting the page means that after a refresh, the first scroll asks for page 2.
        pageNumber = 1
        viewModel.requestTakenOrder(
                App.userToken!!,
                pageNumber,
                onRefreshSuccess
        ){
            Logger.e("requestTakenOrder error!    "+it)
        }
    }

    private fun loadMore() {
        // The counter is advanced before the request is sent.
        pageNumber++
        viewModel.requestTakenOrder(
                App.userToken!!,
                pageNumber,
                onLoadMoreSuccess){
            Logger.e("loadMore error!    "+it)
            // Clearing the flag on error lets the next scroll try again.
            isLoading = false
        }

    }
}
