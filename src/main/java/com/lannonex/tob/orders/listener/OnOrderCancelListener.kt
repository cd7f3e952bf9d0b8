/*
 * Callback that receives the id of an order after it is canceled.
 */
package com.lannonex.tob.orders.listener

interface OnOrderCancelListener {
    fun onOrderCanceled(orderId:String)
}
