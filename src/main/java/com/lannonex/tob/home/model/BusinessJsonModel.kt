/*
 * Gson wrapper that reads the business list from JSON contentList.
 */
package com.lannonex.tob.home.model

import com.google.gson.annotations.SerializedName

class BusinessJsonModel {
    @SerializedName("contentList")
    var businessList = mutableListOf<Business>()
}
