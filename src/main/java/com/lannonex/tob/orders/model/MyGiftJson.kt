/*
 * A user's gifts with their summed price and summed real price; the gift list may be null.
 */
package com.lannonex.tob.orders.model

import com.google.gson.annotations.SerializedName

class MyGiftJson {
    @SerializedName("gift")
    var giftList: List<Gift>? = null
    @SerializedName("sum_price")
    var totalMoney = ""
    @SerializedName("sum_real_price")
    var amount = ""
}
