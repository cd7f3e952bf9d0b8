/*
 * Shows the user's orders as a two-page pager under a title bar, with a tab strip that chooses the
 * page. onCreate builds the page list, gives it to the adapter, attaches page-change and tab
 * listeners, and then selects the second tab, so the finished-orders page is shown first. Pages
 * load lazily: selecting a tab calls initData on its page only while that page's isLoadSuccess is
 * false.
 */
package com.lannonex.tob.orders.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.lannonex.tob.base.widget.BasePage
import com.lannonex.tob.base.widget.OnCustomPageChangeListener
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.ui.page.FinishedOrderPage
import com.lannonex.tob.orders.ui.page.TakenOrdersPage
import com.lannonex.tob.resources.adapter.CustomViewPagerAdapter
import kotlinx.android.synthetic.main.activity_user_rabbit_order.*

@Route(path = "/accompany/mine")
class UserRabbitOrderActivity: TitleActivity() {

    override fun getTitleText(): String = getString(R.string.my_rabbit)

    override fun getContentLayoutId(): Int = R.layout.activity_user_rabbit_order

    val pageList: MutableList<BasePage> = ArrayList()

    val pageAdapter = CustomViewPagerAdapter<BasePage>(pageList)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: the tab handler treats index 0 as taken orders and index 1 as finished
        // orders.
        pageList.add(TakenOrdersPage(0, this))
        pageList.add(FinishedOrderPage(this))

        pageAdapter.setPageList(pageList)

        // The first page is loaded at once, before any tab has been selected.
        pageList[0].initData()

        cvOrderList.adapter = pageAdapter

        cvOrderList.setOnPageChangeListener(OnCustomPageChangeListener(pageList))

        tbsOrderType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                val txt = tab?.text

                // Tabs are matched by their shown text against string resources, so a tab whose
                // text matches neither string leaves the pager where it is.
                if (txt == getString(R.string.taken_orders)) {

                    if (!pageList[0].isLoadSuccess) {

                        pageList[0].initData()

                    }

                   // Passing false switches the pager without the scroll animation.
                   cvOrderList.setCurrentItem(0, false)

                } else if (txt == getString(R.string.finished_order)) {

                    if (!pageList[1].isLoadSuccess) {

                        pageList[1].initData()

                    }

                    cvOrderList.setCurrentItem(1, false)

                }

            }

        })

        // Selecting tab 1 fires onTabSelected, which loads and shows the finished page; the !!
        // throws if the layout has fewer than two tabs.
        tbsOrderType.getTabAt(1)!!.select()
    }
}
