/*
 * Shows a fixed array of checkable items in a RecyclerView, one ServiceDayHolder per item. Ticking
 * a box writes the new state back into its CheckItem and restyles the box, so the model, not the
 * views, holds the selection. The no-argument form builds seven fixed day labels, all starting
 * unselected. Callers read the result through selectedItem after the user has made choices.
 */
package com.lannonex.tob.join

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.join.model.CheckItem
import com.lannonex.tob.join.ui.holder.ServiceDayHolder

class MultipleChoiceAdapter : RecyclerView.Adapter<ServiceDayHolder> {

    /**
     * Display order matches array order; toTypedArray copies the list, but the CheckItem objects
     * are shared, so selections also change the caller's items.
     */
    private var itemArray: Array<CheckItem>

    constructor(itemList: List<CheckItem>) {
        this.itemArray = itemList.toTypedArray()
    }

    constructor() {
        // Each label becomes a CheckItem whose selected flag defaults to false.
        itemArray = arrayOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日").mapIndexed { index, s ->
            CheckItem(s)
        }.toTypedArray()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceDayHolder {
        return ServiceDayHolder(LayoutInflater.from(parent.context).inflate(R.layout.holder_service_day,
                null))
    }

    override fun getItemCount() = itemArray.size

    override fun onBindViewHolder(holder: ServiceDayHolder, position: Int) {
        val item = itemArray[position]
        holder.fillData(item)
        // The listener is replaced on every bind, so a recycled holder always writes to the item
        // at its current position.
        holder.itemView.findViewById<CheckBox>(R.id.cbDay).setOnCheckedChangeListener { _, selected ->
            item.selected = selected
            // The same selector background is set again on every change, whatever the new state.
            holder.itemView.findViewById<CheckBox>(R.id.cbDay).background = ContextCompat.getDrawable(holder.itemView.context,
                    R.drawable.selector_check_circular_blue_button)
            // Checked boxes get white text; unchecked ones return to text_normal_color.
            if (selected) {
                holder.itemView.findViewById<CheckBox>(R.id.cbDay).setTextColor(ContextCompat.getColor(holder.itemView.context,
                        android.R.color.white))
            } else {
                holder.itemView.findViewById<CheckBox>(R.id.cbDay).setTextColor(ContextCompat.getColor(holder.itemView.context,
                        R.color.text_normal_color))
            }
            Logger.i("check changed----$selected day ${item.selected}")
        }
    }

    /**
     * Recomputed on each read and kept in display order; it is an empty list when nothing is
     * checked.
     */
    val selectedItem: List<CheckItem> get() {
        return itemArray.filter { it.selected }
    }

}
