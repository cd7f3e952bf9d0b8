/*
 * An Order extended with a level and a list of order tags.
 */
package com.lannonex.tob.orders.model

import com.google.gson.annotations.SerializedName

class FinishedOrder:Order(){
    var level = ""
    @SerializedName("biaoqian")
    var appraises:List<OrderTag> = ArrayList()
}
