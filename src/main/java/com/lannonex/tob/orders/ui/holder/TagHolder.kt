/*
 * Binds one OrderTag to a RecyclerView row by writing its name into the tvTag text view each time
 * fillData is called.
 */
package com.lannonex.tob.orders.ui.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.OrderTag

class TagHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun fillData(orderTag: OrderTag) {
        itemView.findViewById<TextView>(R.id.tvTag).text = orderTag.name

    }

}
