/*
 * Hosts two order pages, one for orders that can be taken and one for orders already taken, in a
 * custom pager driven by a tab bar. The same pageList backs both the adapter and the page-change
 * listener, so it is rebuilt in place each time the view is created. Selecting a tab finds its
 * page by the tab's label, loads that page's data until it has loaded once, and switches the pager
 * without animation.
 */
package com.lannonex.tob.orders.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import butterknife.ButterKnife

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.lannonex.tob.base.BaseFragment
import com.lannonex.tob.base.widget.BasePage
import com.lannonex.tob.base.widget.CustomViewPager
import com.lannonex.tob.base.widget.OnCustomPageChangeListener
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.ui.page.CanTakeOrdersPage
import com.lannonex.tob.orders.ui.page.TakenOrdersPage
import com.lannonex.tob.orders.vm.impl.OrderViewModel
import com.lannonex.tob.resources.adapter.CustomViewPagerAdapter

import kotterknife.bindView

@Route(path = "/orders/list")
class OrderListFragment : BaseFragment<OrderViewModel>(){

    val cvOrderList: CustomViewPager by bindView(R.id.cvOrderList)
    val tbsOrderType: TabLayout by bindView(R.id.tbsOrderType)
    /**
     * Index 0 is the can-take page and index 1 is the taken page, and the tab handler relies on
     * this order.
     */
    val pageList = mutableListOf<BasePage>()
    private val pageAdapter = CustomViewPagerAdapter<BasePage>(pageList)
    /**
     * Read only when the pages are built in onViewCreated, so it must be set before the view is
     * created.
     */
    var orderSource: Int = 0
    var title: String = ""
    override fun getViewResourceId(): Int {
        return R.layout.fragment_order_list
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(OrderViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        // The !! throws if the layout lacks this id.
        tvTitle = view.findViewById(R.id.tvTitle)!!
        tvTitle.text = context?.getString(R.string.rabbit)
        ivBack = view.findViewById(R.id.ivBack)!!
        ivBack.setOnClickListener {
            activity?.finish()
        }
        // Clearing first keeps a recreated view from holding four pages. The list stays the same
        // object that the adapter and the change listener use.
        pageList.clear()
        pageList.add(CanTakeOrdersPage(orderSource, context))
        pageList.add(TakenOrdersPage(orderSource, context))
        pageAdapter.setPageList(pageList)
        // The first page loads eagerly, while the second waits until its tab is chosen.
        pageList[0].initData()
        cvOrderList.adapter = pageAdapter
        cvOrderList.setOnPageChangeListener(OnCustomPageChangeListener(pageList))
        tbsOrderType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their text, so a tab whose label equals neither string does
                // nothing.
                when(tab?.text){
                    getString(R.string.can_take_orders) -> {
                        // isLoadSuccess prevents repeat loads, but a page whose load failed is
                        // loaded again on each selection.
                        if (!pageList[0].isLoadSuccess){
                            pageList[0].initData()
                        }
                        cvOrderList.setCurrentItem(0, false)
                    }
                    getString(R.string.taken_orders) -> {
                        if (!pageList[1].isLoadSuccess){
                            pageList[1].initData()
                        }
                        cvOrderList.setCurrentItem(1, false)
                    }
                }
            }

        })
        // Makes the first tab current when the view opens.
        tbsOrderType.getTabAt(0)!!.select()
    }

    /**
     * Assigned in onViewCreated, and touching either one before that throws.
     */
    lateinit var tvTitle: TextView
    lateinit var ivBack: FrameLayout



}
