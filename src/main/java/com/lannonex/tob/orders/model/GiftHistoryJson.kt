/*
 * Gson page of gift groups with the reported total count.
 */
package com.lannonex.tob.orders.model

class GiftHistoryJson {
    var list: List<GiftGroup> = ArrayList()
    var total: Int = 0

}
