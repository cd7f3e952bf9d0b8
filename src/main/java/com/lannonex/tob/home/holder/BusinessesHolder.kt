/*
 * Hosts a nested two-column grid of businesses inside one home-list row: the constructor sets the
 * grid layout and divider decoration once per holder, and each fillData call builds a new
 * BusinessesAdapter over the given list and attaches it.
 */
package com.lannonex.tob.home.holder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.home.MDGridRvDividerDecoration
import com.lannonex.tob.home.R
import com.lannonex.tob.home.adapter.BusinessesAdapter
import com.lannonex.tob.home.model.Business

class BusinessesHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BaseHomeViewHolder<List<Business>> {
    init {
        val layoutManager = GridLayoutManager(itemView.context, 2)
        itemView.findViewById<RecyclerView>(R.id.gvBusinesses).layoutManager = layoutManager
        // This runs in init because adding the decoration on every bind would stack one more
        // divider each time.
        itemView.findViewById<RecyclerView>(R.id.gvBusinesses).addItemDecoration(MDGridRvDividerDecoration(itemView.context))
    }

    override fun fillData(businessList: List<Business>) {
        val adapter = BusinessesAdapter(itemView.context, businessList)
        itemView.findViewById<RecyclerView>(R.id.gvBusinesses).adapter = adapter
        adapter.notifyDataSetChanged()
    }

}
