/*
 * Gson-mapped banner entry with image, title and link JSON keys.
 */
package com.lannonex.tob.home.model

import com.google.gson.annotations.SerializedName

class BannerItem {
    @SerializedName("image")
    var imageUrl: String = ""
    var title: String = ""

    @SerializedName("linkTo")
    var detailUrl: String = ""
}
