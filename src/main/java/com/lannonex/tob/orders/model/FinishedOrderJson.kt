/*
 * Gson page of finished orders: the total count and this page's items.
 */
package com.lannonex.tob.orders.model

class FinishedOrderJson {
    var total = 0
    var list: List<FinishedOrder> = ArrayList()
}
