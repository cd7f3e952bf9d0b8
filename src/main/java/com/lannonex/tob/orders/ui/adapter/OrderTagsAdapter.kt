/*
 * Shows a list of OrderTag values, inflating one holder_order_tag row per tag and filling it
 * through TagHolder.fillData.
 */
package com.lannonex.tob.orders.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.OrderTag
import com.lannonex.tob.orders.ui.holder.TagHolder

/**
 * The context parameter is not stored, and inflation uses the parent's context.
 */
class OrderTagsAdapter(context: Context, var tagList: List<OrderTag>): RecyclerView.Adapter<TagHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        // The row is inflated without a parent, so no layout params come from the RecyclerView
        // here.
        val view = getLayoutInflater(parent.context).inflate(R.layout.holder_order_tag, null)
        return TagHolder(view)
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        holder.fillData(tagList[position])
    }

    private fun getLayoutInflater(context: Context): LayoutInflater {
        // A new inflater lookup is made on every call, with nothing cached.
        val inflater = LayoutInflater.from(context)

        return inflater
    }
}
