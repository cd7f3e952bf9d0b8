/*
 * Shows two wheel pickers, one for the year and one for the month, and stores each choice in a
 * field that getSelectedDate joins into a string. initViews must run before initData. initViews
 * inflates the layout, binds the lateinit wheels, styles them and attaches their listeners.
 * initData then fills the year wheel with the current year and the three before it, fills the
 * month wheel with the twelve months, and labels the first tab with the current year-month.
 */
package com.lannonex.tob.base.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import com.lannonex.tob.resources.R
import java.text.SimpleDateFormat
import java.util.Date

class MonthSelectorPage(context: Context) : BasePage(context) {
    var date: Date = Date()
    /**
     * The four-digit current year is captured once, when the page is built, and initData derives
     * the whole year list from it.
     */
    var year: String = SimpleDateFormat("yyyy").format(date)

    lateinit var wvYear: WheelView<String>
    lateinit var wvMonth: WheelView<String>

    /**
     * Holds the current year until the year wheel reports a click.
     */
    var selectedYear: String = year
    /**
     * Stays empty until the month wheel reports a selection, so until then getSelectedDate returns
     * the year followed by a bare dash.
     */
    var selectedMonth: String = ""

    /**
     * Months are not zero-padded: year Y with month 3 gives "Y-3".
     */
    fun getSelectedDate(): String = "$selectedYear-$selectedMonth"

    override fun initViews(inflater: LayoutInflater?): View {
        val contentView = inflater!!.inflate(R.layout.page_month_selector, null, false).apply {
            wvYear = findViewById(R.id.wvYear)
            wvMonth = findViewById(R.id.wvMonth)
        }

        val style = WheelView.WheelViewStyle().apply {
            textSize = 16
            selectedTextSize = 20
        }

        wvYear.apply {
            wheelAdapter = ArrayWheelAdapter(this@MonthSelectorPage.context)
            wheelSize = 5
            // Index 3 is the last of the four years that initData supplies, which is the current
            // year.
            setSelection(3)
            skin = WheelView.Skin.Holo
            setStyle(style)
        }

        wvMonth.apply {
            wheelAdapter = ArrayWheelAdapter(this@MonthSelectorPage.context)
            wheelSize = 5
            // Index 0 is month "1".
            setSelection(0)
            skin = WheelView.Skin.Holo
            setStyle(style)
        }

        wvYear.onWheelItemClickListener = object : WheelView.OnWheelItemClickListener<String> {
            override fun onItemClick(position: Int, year: String) {
                selectedYear = year
            }
        }

        wvMonth.onWheelItemSelectedListener = object : WheelView.OnWheelItemSelectedListener<String> {
            override fun onItemSelected(position: Int, month: String?) {
                // The month is asserted non-null, so a null item throws here.
                selectedMonth = month!!
            }

        }
        return contentView
    }

    override fun initData() {
        val months = arrayOf<String>(
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"
        )

        // the current year and the three years before it
        val years = arrayOf<String>(
            (year.toInt() - 3).toString(),
            (year.toInt() - 2).toString(),
            (year.toInt() - 1).toString(),
            year
        )

        wvYear.setWheelData(years.toList())
        wvMonth.setWheelData(months.toList())

        // This value pads the month to two digits, unlike getSelectedDate.
        val currentValue = SimpleDateFormat("yyyy-MM").format(Date())
        // Throws if tbContainer has no tab at index 0.
        val tab = contentView.findViewById<TabLayout>(R.id.tbContainer).getTabAt(0)!!
        tab.text = currentValue.toString()
    }

    override fun disposeOnClick(v: View?) {

    }
}
