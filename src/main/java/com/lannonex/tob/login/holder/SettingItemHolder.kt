/*
 * Fills one setting row by copying the item's title and info strings into two text views, looked
 * up anew on every bind.
 */
package com.lannonex.tob.login.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.login.R
import com.lannonex.tob.login.model.SettingItem

class SettingItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    fun fillData(settingItem: SettingItem) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = settingItem.title
        itemView.findViewById<TextView>(R.id.tvInfo).text = settingItem.info
    }
}
