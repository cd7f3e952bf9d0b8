/*
 * Gson target for one page of orders: a total count and that page's list of orders.
 */
package com.lannonex.tob.orders.json

import com.google.gson.annotations.SerializedName
import com.lannonex.tob.orders.model.Order

class OrderListResponse {
    @SerializedName("total")
    var totalCount = 0
    @SerializedName("list")
    var orderList: List<Order> = ArrayList()
}
