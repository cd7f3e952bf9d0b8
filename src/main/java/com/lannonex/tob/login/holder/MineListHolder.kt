/*
 * Hosts a nested list in a recycler row: one adapter is built per holder, fillData swaps in items
 * and refreshes, and setOnItemClick forwards a listener to the inner list.
 */
package com.lannonex.tob.login.holder

import android.view.View
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.login.R
import com.lannonex.tob.login.adapter.MineItemAdapter
import com.lannonex.tob.login.model.MineListItem
import com.lannonex.tob.login.view.MeasuredListView

class MineListHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    var onItemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * Declared before init, so it already exists when init attaches it.
     */
    private val listAdapter: MineItemAdapter = MineItemAdapter(itemView.context)
    var lvMineItems: MeasuredListView
    init {
        lvMineItems = itemView.findViewById(R.id.lvMineItems)
        lvMineItems.adapter = listAdapter
    }
    fun fillData(items: List<MineListItem>) {
        // Copies the items, so later changes to the caller's list stay out of the adapter.
        listAdapter.itemList = items.toMutableList()
        listAdapter.notifyDataSetChanged()
    }
    fun setOnItemClick(onItemClickListener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
        lvMineItems.onItemClickListener = onItemClickListener
    }
}
