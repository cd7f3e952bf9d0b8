/*
 * A hospital with a string id and a preset default name.
 */
package com.lannonex.tob.orders.model

import com.google.gson.annotations.SerializedName

class Hospital {
    var id = ""
    @SerializedName("hospital_name")
    var hospitalName = "所有医院"
}
