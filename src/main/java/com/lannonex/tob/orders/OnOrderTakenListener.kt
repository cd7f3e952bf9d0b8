/*
 * Single-method callback interface whose one method takes an order's id as a string.
 */
package com.lannonex.tob.orders

interface OnOrderTakenListener {
    fun onOrderTaken(orderId: String)
}
