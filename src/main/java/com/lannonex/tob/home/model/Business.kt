package com.lannonex.tob.home.model

import com.google.gson.annotations.SerializedName
import com.lannonex.tob.base.JoinStatus

/**
 * One home-screen business tile, read from JSON and then given an icon by HomeRepository.
 */
class Business {
    @SerializedName("title")
    var businessName = ""
    @SerializedName("nums")
    var taskCount = 0

    /**
     * Join status; only JoinStatus.AUTH_SUCCESS counts as membered.
     */
    var status: Int = 0
    var description: String = ""

    /**
     * No JSON key is mapped here; HomeRepository fills it from the title. Unknown titles leave it
     * at 0.
     */
    var imageResourceId: Int = 0

    // Membership is derived from the join status; the stored value is ignored on read
    var membered: Boolean = false
        get() = status == JoinStatus.AUTH_SUCCESS
}
