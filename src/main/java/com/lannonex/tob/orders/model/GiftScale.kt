/*
 * Pairs a gift name and icon id with a times value that defaults to one.
 */
package com.lannonex.tob.orders.model

class GiftScale {
    var iconId = 0
    var times = 1
    var giftName: String = ""
}
