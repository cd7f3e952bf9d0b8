/*
 * Gson maps a service time with snake_case hour and minute keys; week has no annotation, so its
 * JSON key stays week.
 */
package com.lannonex.tob.join.model

import com.google.gson.annotations.SerializedName

class ServiceTimeJson {
    @SerializedName("start_hour")
    var startHour: String = ""
    @SerializedName("start_minute")
    var startMinute: String = ""
    @SerializedName("end_hour")
    var endHour: String = ""
    @SerializedName("end_minute")
    var endMinute: String = ""
    var week: String = ""
}
