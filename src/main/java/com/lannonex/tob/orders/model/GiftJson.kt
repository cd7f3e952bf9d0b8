/*
 * A gift inside a group, mapping num to count and cfg_gift_id to giftId.
 */
package com.lannonex.tob.orders.model

import com.google.gson.annotations.SerializedName

class GiftJson {
    @SerializedName("num")
    var count = 0
    @SerializedName("cfg_gift_id")
    var giftId = 0
    var name = ""
    var icon = ""
}
