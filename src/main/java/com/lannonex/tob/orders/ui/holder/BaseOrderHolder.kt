/*
 * Common parent for order rows, so OrderListAdapter can bind any row through fillData.
 */
package com.lannonex.tob.orders.ui.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.orders.model.Order

abstract class BaseOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun fillData(order: Order)
}
