/*
 * Holds one tag row, and fillData writes the tag's name into that row's tvTagName view.
 */
package com.lannonex.tob.orders.ui.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.OrderTag

class AppraiseTagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun fillData(tag: OrderTag) {
        itemView.findViewById<TextView>(R.id.tvTagName)
            .text = tag.name
    }
}
