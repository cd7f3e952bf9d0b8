/*
 * Shows two date wheels, one for a start date and one for an end date, in a custom view pager that
 * a tab layout switches between. initViews must run first, because every other method reads the
 * lateinit fields it sets. Selecting the second tab resets the end wheel to the start wheel's
 * current date. getSelectedDate joins both wheels' values as "start--end".
 */
package com.lannonex.tob.base.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.lannonex.tob.resources.R
import com.lannonex.tob.resources.adapter.CustomViewPagerAdapter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * 选择开始和结束时间的页面
 */
class DateSelectorPage(context: Context) : BasePage(context), TabLayout.OnTabSelectedListener {

    lateinit var cvpSelectors: CustomViewPager
    lateinit var tbDates: TabLayout
    /**
     * Index 0 holds the start wheel and index 1 the end wheel; the other methods cast by these
     * positions.
     */
    lateinit var pageList: MutableList<BasePage> // 页面集合
    lateinit var pageAdapter: CustomViewPagerAdapter<BasePage> // 页面适配器

    // 开始时间日期和结束时间
    var startDate = ""
    var endDate = ""

    override fun initViews(inflater: LayoutInflater?): View {
        // A null inflater throws here.
        val view = inflater!!.inflate(R.layout.page_date_selects, null, false)
        cvpSelectors = view.findViewById(R.id.cvpSelectors)
        tbDates = view.findViewById(R.id.tbDates)
        pageList = ArrayList()
        val firstPage = DateWheelPage(context)
        firstPage.initDate = Date() // 设置默认的日期
        firstPage.initData()

        val secondPage = DateWheelPage(context)
        secondPage.initDate = Date() // 设置默认的日期
        secondPage.initData()

        pageList.add(firstPage)
        pageList.add(secondPage)
        pageAdapter = CustomViewPagerAdapter(pageList)
        cvpSelectors.adapter = pageAdapter
        tbDates.addOnTabSelectedListener(this)
        return view
    }

    override fun initData() {}

    override fun disposeOnClick(view: View?) {}

    /**
     * 得到选择的日期数据，结束日期为空时使用今天
     */
    fun getSelectedDate() : String{
        startDate = (pageList[0] as DateWheelPage).getSelectedDate()
        endDate = (pageList[1] as DateWheelPage).getSelectedDate()
        if (endDate.isEmpty()){
            // An empty end date falls back to today in the same yyyy-MM-dd pattern.
            endDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        }
        return "$startDate--$endDate"
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {}

    override fun onTabUnselected(p0: TabLayout.Tab?) {}

    /**
     * 选中标签切换日期显示页面
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val currentId = tab!!.position
        // Tab 1 is the end date; its wheel is reset to the start date each time that tab is
        // selected.
        if (currentId == 1) {
            val selectedDate = (pageList[0] as DateWheelPage).getSelectedDate()
            // If the start string is not in yyyy-MM-dd form, parse throws ParseException.
            val startDate = SimpleDateFormat("yyyy-MM-dd").parse(selectedDate)
            (pageList[1] as DateWheelPage).initDate = startDate
            (pageList[1] as DateWheelPage).initData()
        }

        // The pager switches only after the end wheel has been reset.
        cvpSelectors.currentItem = currentId
    }
}
