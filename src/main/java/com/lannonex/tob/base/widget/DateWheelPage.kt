/*
 * Builds a three-wheel date picker page. initViews inflates the layout and gives the year, month
 * and day wheels their own adapters and a shared style. initData then fills the wheels and
 * attaches listeners: years are the current year and the three before it, months are 1 to 12, and
 * days come from getDays for the month in view. Picks flow through OnWheelItemSelected into
 * selectedYear, selectedMonth and selectedDay, and a month pick rebuilds the day wheel. initData
 * needs initViews to have run first, because it uses the lateinit wheels.
 */
package com.lannonex.tob.base.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.resources.R
import java.text.SimpleDateFormat
import java.util.Date

class DateWheelPage(context: Context) : BasePage(context) {
    lateinit var wvYear: WheelView<String>
    lateinit var wvMonth: WheelView<String>
    lateinit var wvDay: WheelView<String>
    var date: Date = Date()
    /**
     * year, month and day are taken from date at construction, zero-padded by their patterns, so
     * March gives month "03", which toInt later reads as 3.
     */
    var year: String = SimpleDateFormat("yyyy").format(date)
    var month: String = SimpleDateFormat("MM").format(date)
    var day: String = SimpleDateFormat("dd").format(date)
    /**
     * These stay empty until a wheel reports a pick, and getSelectedDate checks for that.
     */
    var selectedYear: String = ""
    var selectedMonth: String = ""
    var selectedDay: String = ""
    /**
     * When this is set before initData runs, the wheels move to this date's entries.
     */
    var initDate:Date? = null

    override fun initViews(inflater: LayoutInflater?): View {
        val view: View = inflater!!.inflate(R.layout.page_date_wheel, null)
        wvYear = view.findViewById<WheelView<String>>(R.id.wvYear)!!
        wvMonth = view.findViewById<WheelView<String>>(R.id.wvMonth)!!
        wvDay = view.findViewById<WheelView<String>>(R.id.wvDay)!!

        val style = WheelView.WheelViewStyle()
        style.textSize = 16 //文字大小
        style.selectedTextSize = 20

        val activityWheelAdapter = ArrayWheelAdapter<String>(context)
        wvYear.wheelAdapter = activityWheelAdapter
        wvYear.wheelSize = 5
        // Index 3 is the last of the four year entries built in initData, which is the current
        // year.
        wvYear.selection = 3
        wvYear.skin = WheelView.Skin.Holo
        wvYear.style = style

        val flagWheelAdapter = ArrayWheelAdapter<String>(context)
        wvMonth.wheelAdapter = flagWheelAdapter
        wvMonth.wheelSize = 5
        wvMonth.selection = 0
        wvMonth.skin = WheelView.Skin.Holo
        wvMonth.style = style

        val teamWheelAdapter = ArrayWheelAdapter<String>(context)
        wvDay.wheelAdapter = teamWheelAdapter
        wvDay.wheelSize = 5
        wvDay.selection = 0
        wvDay.skin = WheelView.Skin.Holo
        wvDay.style = style
        return view
    }


    override fun initData() {
        // A current year of 2024 gives the entries 2021, 2022, 2023 and 2024.
        val data_year = arrayOf((year.toInt() - 3).toString(), (year.toInt() - 2).toString(), (year.toInt() - 1).toString(), year)
        val data_month = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
        // The days come from the year and month at construction, so the day wheel starts with that
        // month's length.
        val data_day = getDays(year,month)

        wvYear.setWheelData(data_year.toList())
        wvMonth.setWheelData(data_month.toList())
        wvDay.setWheelData(data_day)

        wvYear.onWheelItemSelectedListener = OnWheelItemSelected("year")
        wvMonth.onWheelItemSelectedListener = OnWheelItemSelected("month")
        wvDay.onWheelItemSelectedListener = OnWheelItemSelected("day")

        if (initDate!=null) {
            // month and day without leading zeros, matching the wheel entries
            val findTime = SimpleDateFormat("yyyy-M-d").format(initDate)
            // The parts are compared with the wheel entries as strings, so day 7 must appear as
            // "7", not "07".
            val times = findTime.split("-")
            var yearIndex: Int? = null
            data_year.forEachIndexed { index, s_year ->
                if (yearIndex == null && times[0]==s_year) {
                    yearIndex = index
                }
            }
            var monthIndex: Int? = null
            data_month.forEachIndexed { index, s_month ->
                if (monthIndex == null && times[1]==s_month) {
                    monthIndex = index
                }
            }
            var dayIndex: Int? = null
            data_day.forEachIndexed { index, s_day ->
                if (dayIndex == null && times[2]==s_day) {
                    dayIndex = index
                }
            }
            // Any part with no matching entry, such as a year outside the four listed, falls back
            // to index 0.
            wvYear.selection = yearIndex ?: 0
            wvMonth.selection = monthIndex ?: 0
            wvDay.selection = dayIndex ?: 0
        }
    }

    /**
     * For month 2, a year divisible by 4 gets 29 days and any other year gets 28, so
     * getDays("2024","02") returns "1" to "29". A month outside 1 to 12 leaves intRange null, and
     * the !! below then throws.
     */
    private fun getDays(currentYear:String,currentMonth:String): ArrayList<String> {
        val monthInt = currentMonth.toInt()
        val yearInt = currentYear.toInt()
        val dayList = ArrayList<String>()
        var intRange: IntRange? = null
        when (monthInt) {
            2 -> {
                intRange = if (yearInt % 4 == 0) {
                    IntRange(1, 29)
                } else {
                    IntRange(1, 28)
                }
            }
        }
        when (monthInt) {
            1, 3, 5, 7, 8, 10, 12 -> intRange = IntRange(1, 31)
        }
        when (monthInt) {
            4, 6, 9, 11 -> intRange = IntRange(1, 30)
        }
        intRange!!.forEach {
            dayList.add(it.toString())
        }
        return dayList
    }

    /**
     * tag decides which of the selected fields this callback writes.
     */
    inner class OnWheelItemSelected(var tag:String) : WheelView.OnWheelItemSelectedListener<String> {
        override fun onItemSelected(position: Int, text: String?) {
            Logger.i("OnWheelItemSelected-----$position $text $tag")
            when(tag){
                "year" -> selectedYear = text!!
                "month" -> {
                    selectedMonth = text!!
                    // Rebuilding the day list keeps its length in step with the chosen month,
                    // using whatever year was picked last.
                    var list = getDays(selectedYear, selectedMonth)
                    wvDay.setWheelData(list)
                }
                "day" -> selectedDay = text!!
            }
        }
    }

    /**
     * The parts are joined as the wheels show them, without zero padding, and "" is returned until
     * all three wheels have reported.
     */
    fun getSelectedDate(): String {
        return if (selectedYear.isNotEmpty() && selectedMonth.isNotEmpty() && selectedDay.isNotEmpty()) {
            "$selectedYear-$selectedMonth-$selectedDay"
        }else {
            ""
        }
    }

    override fun disposeOnClick(view: View?) {}
}
