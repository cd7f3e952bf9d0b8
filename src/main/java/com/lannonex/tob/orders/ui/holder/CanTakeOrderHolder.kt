/*
 * Fills one takeable order's row: a business name picked by businessType, the hospital, price and
 * service time as text, and a nested grid of tags. Each bind installs a new GridLayoutManager and
 * OrderTagsAdapter on the row's tag list.
 */
package com.lannonex.tob.orders.ui.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.Order
import com.lannonex.tob.orders.ui.adapter.OrderTagsAdapter

class CanTakeOrderHolder(itemView: View) : BaseOrderHolder(itemView) {

    override fun fillData(order: Order) {
        // type of business
        when (order.businessType) {
            // Only businessType values 0 to 3 set the name, so any other value leaves the text a
            // recycled row showed before.
            0 -> itemView.findViewById<TextView>(R.id.tvBusinessName).text = itemView.context.getString(R.string.rabbit)
            1 -> itemView.findViewById<TextView>(R.id.tvBusinessName).text = itemView.context.getString(R.string.medical)
            2 -> itemView.findViewById<TextView>(R.id.tvBusinessName).text = itemView.context.getString(R.string.healthy_visit)
            3 -> itemView.findViewById<TextView>(R.id.tvBusinessName).text = itemView.context.getString(R.string.recover_ward)
        }
        // hospital name
        itemView.findViewById<TextView>(R.id.tvHospital).text = order.hospital
        // price
        itemView.findViewById<TextView>(R.id.tvPrice).text = order.price
        // service time
        itemView.findViewById<TextView>(R.id.tvServiceTime).text = order.serviceTime
        // tags: 3 columns if any tag name is longer than 4 characters, else 4
        val hasLongTag = order.tags.any { it.name.length > 4 }
        // For example, tags "ab" and "abcde" give 3 columns, because one name has 5 characters.
        // Names of 4 characters or fewer, or no tags at all, give 4 columns.
        val spanCount = if (hasLongTag) 3 else 4
        // Replaced on each bind, since a recycled row may have been laid out for another order's
        // tags.
        val gridLayoutManager = GridLayoutManager(itemView.context, spanCount)
        itemView.findViewById<RecyclerView>(R.id.rvTags).layoutManager = gridLayoutManager
        itemView.findViewById<RecyclerView>(R.id.rvTags).adapter = OrderTagsAdapter(itemView.context, (order.tags))
    }
}
