/*
 * Income totals overall, for yesterday and for the month, all held as strings rather than numbers.
 */
package com.lannonex.tob.orders.model

import com.google.gson.annotations.SerializedName

class IncomeStatistical {
    @SerializedName("allmoney")
    var totalIncome = ""
    @SerializedName("yesterdaymoney")
    var yesterdayIncome = ""
    @SerializedName("monthmoney")
    var monthlyIncome = ""

}
