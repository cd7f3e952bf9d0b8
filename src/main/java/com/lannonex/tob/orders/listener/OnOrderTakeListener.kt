/*
 * Callback that receives the id of an order after it is taken.
 */
package com.lannonex.tob.orders.listener

interface OnOrderTakeListener {
    fun onOrderTook(orderId:String)
}
