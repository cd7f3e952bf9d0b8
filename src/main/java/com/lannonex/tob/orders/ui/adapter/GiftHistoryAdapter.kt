/*
 * Binds GiftHistory items to GiftHistoryHolder rows inflated from holder_gift_history, one row per
 * item in the order of itemList.
 */
package com.lannonex.tob.orders.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.ui.GiftHistory
import com.lannonex.tob.orders.ui.holder.GiftHistoryHolder

class GiftHistoryAdapter: RecyclerView.Adapter<GiftHistoryHolder>()  {

    /**
     * Empty until the caller fills or replaces it; count and binding read it each time, so changes
     * show only after the caller notifies the adapter.
     */
    var itemList: MutableList<GiftHistory> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftHistoryHolder {
        // The parent is passed with attachToRoot false, so layout params come from the
        // RecyclerView, which attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_gift_history, parent, false)
        return GiftHistoryHolder(view)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: GiftHistoryHolder, position: Int) {

        holder.fillData(itemList[position])

    }

}
