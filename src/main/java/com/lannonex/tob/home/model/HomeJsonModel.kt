/*
 * Gson model of the home response: income, three task counters, message count, and nested business
 * and banner wrappers. Missing keys keep the empty or zero defaults.
 */
package com.lannonex.tob.home.model

import com.google.gson.annotations.SerializedName

class HomeJsonModel {

    @SerializedName("income")
    var profit:String = ""
    @SerializedName("need_allow")
    var needTakeCount:Int = 0
    @SerializedName("need_service")
    var takenCount:Int = 0
    @SerializedName("need_success")
    var finishedCount:Int = 0
    @SerializedName("message_num")
    var messageCount = 0
    @SerializedName("main_business")
    var business = BusinessJsonModel()
    var banner = BannerJsonModel()

}
