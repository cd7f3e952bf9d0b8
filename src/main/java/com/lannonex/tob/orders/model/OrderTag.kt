/*
 * Holds a single tag name, empty until a caller sets it.
 */
package com.lannonex.tob.orders.model

/**
 * 订单标签（医院|社区标签、评价标签）
 */
class OrderTag {
    var name: String = ""
}
