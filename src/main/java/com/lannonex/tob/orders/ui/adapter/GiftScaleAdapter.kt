/*
 * Binds GiftScale items to GiftScaleHolder rows inflated from holder_gift_scale, one row per entry
 * of scaleList in list order.
 */
package com.lannonex.tob.orders.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.GiftScale
import com.lannonex.tob.orders.ui.holder.GiftScaleHolder

class GiftScaleAdapter: RecyclerView.Adapter<GiftScaleHolder>() {

    var scaleList = ArrayList<GiftScale>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftScaleHolder {
        // With a null root the attachToRoot flag has no effect, and the inflated root view is
        // returned with no parent layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_gift_scale, null, true)

        return GiftScaleHolder(view)
    }

    override fun getItemCount(): Int = scaleList.size

    override fun onBindViewHolder(holder: GiftScaleHolder, position: Int) {
        val data = scaleList[position]

        holder.fillData(data)
    }
}
