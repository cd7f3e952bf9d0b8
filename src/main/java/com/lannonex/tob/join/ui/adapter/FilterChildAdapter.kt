/*
 * Shows FilterItem rows where selecting one clears the others. Each bind lets the holder set the
 * text and color, copies the item's selected flag onto the TextView's selected state, and adds a
 * click handler that redraws the whole list.
 */
package com.lannonex.tob.join.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.join.R
import com.lannonex.tob.join.model.FilterItem
import com.lannonex.tob.join.ui.holder.FilterChildHolder

class FilterChildAdapter : RecyclerView.Adapter<FilterChildHolder>() {

    /**
     * FilterParentHolder replaces this list on each bind. Clicks change the selected flags of
     * these items directly.
     */
    var childList = mutableListOf<FilterItem>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterChildHolder {
        return FilterChildHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.holder_hospital_filter_child, null, true)
        )
    }

    override fun getItemCount(): Int {
        return childList.size
    }

    override fun onBindViewHolder(holder: FilterChildHolder, position: Int) {
        val filterItem = childList[position]
        holder.fillData(filterItem)
        holder.itemView.findViewById<TextView>(R.id.tvContent).isSelected = filterItem.selected
        holder.itemView.findViewById<TextView>(R.id.tvContent).setOnClickListener {
            // Tapping the selected item turns it off and leaves nothing selected. Tapping any
            // other item selects it, and the loop below clears every other item.
            filterItem.selected = !filterItem.selected
            childList.forEachIndexed { index, item ->
                if(index != position) item.selected = false
            }
            notifyDataSetChanged()
        }
    }
}
