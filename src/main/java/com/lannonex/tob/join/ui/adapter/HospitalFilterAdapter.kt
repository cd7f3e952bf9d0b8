/*
 * Shows one row per FilterParent group, and each row's holder has its own grid of child items.
 * Assigning items does not refresh the list by itself, so the caller must call
 * notifyDataSetChanged afterwards. Binding passes the group straight to
 * FilterParentHolder.fillData.
 */
package com.lannonex.tob.join.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.join.R
import com.lannonex.tob.join.model.FilterParent
import com.lannonex.tob.join.ui.holder.FilterParentHolder

class HospitalFilterAdapter : RecyclerView.Adapter<FilterParentHolder>() {
    var items: List<FilterParent> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterParentHolder {
        return FilterParentHolder(LayoutInflater.from(parent.context).inflate(R.layout.holder_hospital_filter_parent,null,false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FilterParentHolder, position: Int) {
        val filterParent = items[position]
        holder.fillData(filterParent)
    }
}
