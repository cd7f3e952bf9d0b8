/*
 * One gift record from a user, holding the creation time as text and the gifts it contains as
 * GiftJson entries.
 */
package com.lannonex.tob.orders.model

import com.google.gson.annotations.SerializedName

class GiftGroup {
    var id = 0
    @SerializedName("user_id")
    var userId = 0
    @SerializedName("create_time")
    var createTime = ""
    @SerializedName("user_name")
    var userName = ""
    @SerializedName("gift")
    var giftList:ArrayList<GiftJson> = ArrayList()
}
