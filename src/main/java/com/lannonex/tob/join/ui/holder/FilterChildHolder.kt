/*
 * Binds one FilterItem to the tvContent label. The content becomes the text, and the selected flag
 * chooses the text_bg_blue or gray_black color. FilterChildAdapter calls this on every bind,
 * including the full refresh after each click.
 */
package com.lannonex.tob.join.ui.holder

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.join.R
import com.lannonex.tob.join.model.FilterItem

class FilterChildHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun fillData(filterItem: FilterItem) {
        itemView.findViewById<TextView>(R.id.tvContent).text = filterItem.content
        if (filterItem.selected) {
            itemView.findViewById<TextView>(R.id.tvContent).setTextColor(ContextCompat.getColor(itemView.context,R.color.text_bg_blue))
        } else {
            itemView.findViewById<TextView>(R.id.tvContent).setTextColor(ContextCompat.getColor(itemView.context,R.color.gray_black))
        }
    }
}
