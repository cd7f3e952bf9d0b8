/*
 * Feeds an AdapterView from a mutable list of MineListItem, showing each row's icon from a
 * drawable resource id and its title as text. getView reuses a recycled row when one is passed in,
 * and keeps a MineItemHolder in the row's tag so the two child views are looked up only once per
 * inflated row. Callers fill itemList directly; the count and ids come from its size and index.
 */
package com.lannonex.tob.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lannonex.tob.login.R
import com.lannonex.tob.login.model.MineListItem

class MineItemAdapter(val context: Context) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)

    /**
     * Read on every getView and getCount; the adapter itself never notifies the host when this
     * list changes.
     */
    var itemList: MutableList<MineListItem> = ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val itemHolder: MineItemHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_mine_business, null)
            itemHolder = MineItemHolder(view)
            view.tag = itemHolder
        } else {
            view = convertView
            // The tag was set when this adapter inflated the row, so the cast holds for rows it
            // created.
            itemHolder = view.tag as MineItemHolder
        }
        val item = itemList[position]
        itemHolder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, item.iconId))
        itemHolder.tvTitle.text = item.title
        return view
    }

    override fun getItem(position: Int): Any {
        return if (itemList.size > position)itemList[position] else position

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return itemList.size
    }

    class MineItemHolder(itemView: View) {
        var ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
