/*
 * Binds one filter group: the title goes into tvParentName and the items go into a three-column
 * grid. The grid's adapter is created once in init and reused when the holder is recycled.
 */
package com.lannonex.tob.join.ui.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.join.R
import com.lannonex.tob.join.model.FilterParent
import com.lannonex.tob.join.ui.adapter.FilterChildAdapter

class FilterParentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val childAdapter = FilterChildAdapter()
    init {
        itemView.findViewById<RecyclerView>(R.id.rvChild).layoutManager = GridLayoutManager(itemView.context,3)
        itemView.findViewById<RecyclerView>(R.id.rvChild).adapter = childAdapter
    }

    fun fillData(parent: FilterParent) {
        itemView.findViewById<TextView>(R.id.tvParentName).text = parent.title
        // toMutableList copies the list but not the FilterItem objects in it. Selection changes
        // made in the child adapter therefore still change the parent's items.
        childAdapter.childList = parent.itemList.toMutableList()
        childAdapter.notifyDataSetChanged()
    }
}
