/*
 * Gson wrapper that reads the banner list from JSON contentList.
 */
package com.lannonex.tob.home.model

import com.google.gson.annotations.SerializedName

class BannerJsonModel {

    @SerializedName("contentList")
    var bannerList = mutableListOf<BannerItem>()

}
