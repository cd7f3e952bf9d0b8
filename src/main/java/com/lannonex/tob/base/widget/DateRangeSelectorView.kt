/*
 * Compound view that lets the user pick either a month or a day range: a radio group switches a
 * pager between a month page and a date page, and getSelectedDateRange reads from whichever page
 * is active. Every constructor funnels into init, which inflates the layout and builds both pages
 * before the listener is attached. selectedType ties the radio choice to the page index, so it,
 * the pager position and the order of pageList must stay aligned.
 */
package com.lannonex.tob.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import com.lannonex.tob.resources.R
import com.lannonex.tob.resources.adapter.CustomViewPagerAdapter

/**
 * @Description DateRangeSelectorView
 */
class DateRangeSelectorView : LinearLayout, RadioGroup.OnCheckedChangeListener {
    lateinit var rgRange: RadioGroup
    lateinit var pager: CustomViewPager
    lateinit var rbMonth: RadioButton
    lateinit var rbDay: RadioButton
    /**
     * 0 means the month page and 1 the date page; it starts at 0, so reads come from the month
     * page until rbDay is checked.
     */
    var selectedType = 0
    private val pageList = ArrayList<BasePage>()

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val view =
            LayoutInflater.from(getContext()).inflate(R.layout.view_date_range_selector, this, true)
        rgRange = view.findViewById(R.id.rgRange)
        pager = view.findViewById(R.id.cvpSelectors)
        rbMonth = view.findViewById(R.id.rbMonth)
        rbDay = view.findViewById(R.id.rbDay)
        // Order matters: index 0 must be the month page and index 1 the date page, matching
        // setCurrentItem and the casts in getSelectedDateRange.
        pageList.add(MonthSelectorPage(getContext()))
        pageList.add(DateSelectorPage(getContext()))
        pageList.forEach {
            it.initData()
        }
        val adapter = CustomViewPagerAdapter(pageList)
        pager.adapter = adapter
        rgRange.setOnCheckedChangeListener(this)
    }

    /**
     * A checked id other than the two buttons leaves the colors, the page and selectedType
     * unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbMonth -> {
                rbMonth.setTextColor(ContextCompat.getColor(context, R.color.common_bg_blue))
                rbDay.setTextColor(ContextCompat.getColor(context, R.color.gray_black))
                pager.setCurrentItem(0, false)
                selectedType = 0
            }

            R.id.rbDay -> {
                rbMonth.setTextColor(ContextCompat.getColor(context, R.color.gray_black))
                rbDay.setTextColor(ContextCompat.getColor(context, R.color.common_bg_blue))
                pager.setCurrentItem(1, false)
                selectedType = 1
            }
        }
    }

    fun getSelectedDateRange(): String = if (selectedType == 0) {
        (pageList[0] as MonthSelectorPage).getSelectedDate()
    } else {
        (pageList[1] as DateSelectorPage).getSelectedDate()
    }
}
