/*
 * Binds a list of OrderTag values to AppraiseTagHolder rows, one row per tag, each inflated from
 * holder_appraise_tag and filled by the holder's fillData.
 */
package com.lannonex.tob.orders.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.OrderTag
import com.lannonex.tob.orders.ui.holder.AppraiseTagHolder

class AppraiseTagAdapter(tags: List<OrderTag>): RecyclerView.Adapter<AppraiseTagHolder>() {

    /**
     * Starts as the constructor list; assigning a new list changes count and binding but does not
     * notify the RecyclerView by itself.
     */
    var tagList: List<OrderTag> = tags

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppraiseTagHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_appraise_tag, null)
        return AppraiseTagHolder(view)
    }

    override fun getItemCount(): Int = tagList.size

    override fun onBindViewHolder(holder: AppraiseTagHolder, position: Int) {
        holder.fillData(tagList[position])
    }
}
