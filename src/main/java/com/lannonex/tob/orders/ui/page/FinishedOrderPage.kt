/*
 * Shows the signed-in user's finished orders in a list that refreshes on pull, pages in more
 * orders on scroll and opens a detail route when a row is tapped. initViews must run first,
 * because it creates the adapter and sets the listeners that the other methods rely on. The page
 * number and the isLoading flag are shared between the scroll listener, the request and the two
 * result callbacks. Each result is sent to onRefreshSuccess or onLoadMoreSuccess depending on the
 * request mode.
 */
package com.lannonex.tob.orders.ui.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.App
import com.lannonex.tob.base.OnLoadMore
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.widget.BasePage
import com.lannonex.tob.base.widget.OnVerticalScrollListener
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.RabbitService
import com.lannonex.tob.orders.model.Order
import com.lannonex.tob.orders.ui.adapter.OrderListAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.page_finished_order.view.*

import listener.RecyclerViewListener

/**
 * @className FinishedOrderPage
 * @packageName com.lannonex.tob.orders.ui.page
 * @description 已完成订单页
 */
class FinishedOrderPage(context: Context) : BasePage(context), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned only in initViews; the click handler, the callbacks and loadMore all read it, so
     * none of them may run before initViews.
     */
    lateinit var adapter: OrderListAdapter
    /**
     * 是否加载更多数据中
     */
    var isLoading = false
    /**
     * The page number sent with each request: refreshData resets it to 1 and loadMore increments
     * it before fetching.
     */
    var pageNumber = 1

    override fun initViews(inflater: LayoutInflater?): View {
        val page = inflater!!.inflate(R.layout.page_finished_order, null)
        page.rvOrderList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = OrderListAdapter(13)
        page.rvOrderList.adapter = adapter
        page.srlRefresh.setOnRefreshListener(this)
        adapter.onItemClickListener = (object : RecyclerViewListener.OnItemClickListener{
            override fun OnItemClick(clickedView: View?, position: Int) {
                // The position indexes adapter.orderList directly, so that list must stay in step
                // with the rows shown.
                val targetOrder = adapter.orderList[position]
                val orderId = targetOrder.id
                val phoneNumber = targetOrder.phoneNumber
                ARouter.getInstance().build("/orders/detail").withInt("orderType",13)
                    .withInt("orderSource",0).withString("orderId",orderId)
                    .withString("phoneNumber",phoneNumber).navigation()
            }
        })
        page.rvOrderList.addOnScrollListener(
            OnVerticalScrollListener(
                object : OnLoadMore{
                    override fun shouldLoadMore() {
                        // This guard stops overlapping page requests while scrolling; the flag is
                        // cleared by onLoadMoreSuccess, or by requestFinishedOrder when a
                        // load-more request fails.
                        if (!isLoading){
                            isLoading = true
                            loadMore()
                        }
                    }
                }
            )
        )
        return page
    }

    override fun initData() {
        refreshData()
    }

    fun refreshData() {
        pageNumber = 1
        requestFinishedOrder(false)
    }

    /**
     * 加载更多
     */
    fun loadMore(){
        pageNumber++
        requestFinishedOrder(true)
    }

    /**
     * 请求数据(isLoadMore: Boolean -- 是否是加载更多)
     */
    private fun requestFinishedOrder(isLoadMore:Boolean){
        val request  = HttpFactorys.getRetrofit().create(RabbitService::class.java)
        // The request runs on a new thread and its results are delivered on the main thread, which
        // lets the callbacks touch views; the !! throws if App.userToken is null.
        request.getFinishedList(App.userToken!!,pageNumber).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread()).subscribe({ response ->
                Logger.i("requestFinishedOrder --- response" + response.errorMsg)
                // On a refresh, a non-zero errorCode or an error leaves the current list and views
                // unchanged.
                if (response.errorCode == 0){
                    if (isLoadMore){
                        onLoadMoreSuccess.invoke(response.data.list)
                    }else{
                        onRefreshSuccess.invoke(response.data.list)
                    }
                }else if (isLoadMore){
                    isLoading = false
                }
            },{
                Logger.e("requestFinishedOrder error!" + it)
                if (isLoadMore){
                    isLoading = false
                }
            })
    }

    /**
     * 刷新成功
     */
    var onRefreshSuccess:(List<Order>)->Unit = {
        if (it.isNotEmpty()){
            contentView.layout_no_data.visibility = View.INVISIBLE
            contentView.rvOrderList.visibility = View.VISIBLE
            // A copy, so the later addAll changes only the adapter's own list.
            adapter.orderList = ArrayList(it)
            adapter.notifyDataSetChanged()
        }else{
            // An empty refresh only hides the list; the adapter keeps its previous orders.
            contentView.rvOrderList.visibility = View.INVISIBLE
            contentView.layout_no_data.visibility = View.VISIBLE
        }
    }

    /**
     * 加载更多成功
     */
    var onLoadMoreSuccess:(List<Order>)->Unit = {
        if (it.isNotEmpty()){
            val originalOrder = adapter.orderList
            val idList = arrayListOf<String>()
            val deleteDistinctList = ArrayList<Boolean>(originalOrder.size)
            for (order in originalOrder) {
                deleteDistinctList.add(idList.add(order.id))
            }
            // Example: if the existing ids are a and b and the incoming page holds b and c,
            // repIdList holds b, newOrders keeps only c, and c is appended.
            val repIdList = arrayListOf<Order>()
            for (order in it){
                if (idList.contains(order.id)){
                    repIdList.add(order)
                }
            }
            val newOrders = ArrayList(it)
            newOrders.removeAll(repIdList)
            // If every incoming order was already present, the sizes match, so nothing is appended
            // or redrawn.
            if (it.size != repIdList.size){
                adapter.orderList.addAll(newOrders)
                adapter.notifyDataSetChanged()
            }
        }
        isLoading = false
    }

    override fun disposeOnClick(view: View?) {}

    override fun onRefresh() {
        // The spinner is stopped after 3000 ms whether or not the request has finished.
        getContentView().srlRefresh.postDelayed({
            getContentView().srlRefresh.isRefreshing = false
        },3000)
        refreshData()
    }

}
