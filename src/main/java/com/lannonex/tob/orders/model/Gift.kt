/*
 * A gift entry whose count is read from the JSON key sum.
 */
package com.lannonex.tob.orders.model

import com.google.gson.annotations.SerializedName

class Gift {
    var id = 0
    var icon = ""
    var name = ""
    @SerializedName("sum")
    var count = 0
    var price = ""
}
