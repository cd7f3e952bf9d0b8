/*
 * Shows one CheckItem as the cbDay checkbox, using its name as the label and its selected flag as
 * the checked state. Nothing here writes changes back to the item.
 */
package com.lannonex.tob.join.ui.holder

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.join.R
import com.lannonex.tob.join.model.CheckItem

class ServiceDayHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    fun fillData(day: CheckItem){
        itemView.findViewById<CheckBox>(R.id.cbDay).text = day.name
        itemView.findViewById<CheckBox>(R.id.cbDay).isChecked = day.selected
    }
}
