/*
 * One instrument income row: an order number, the fee as income text, the closing time as date,
 * and a title.
 */
package com.lannonex.tob.orders.model

import com.google.gson.annotations.SerializedName

class InstrumentIncom:InstrumentOrder() {
    var id = ""
    @SerializedName("order_no")
    var serialNumber = ""
    @SerializedName("fee")
    var income = ""
    @SerializedName("closetime")
    var date = ""
    var title = ""
}
