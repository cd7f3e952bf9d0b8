/*
 * Writes the three counts of an OrderCountItem (to take, taken and finished) into their text views
 * as decimal strings.
 */
package com.lannonex.tob.home.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.home.R
import com.lannonex.tob.home.model.OrderCountItem

class OrderCountHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BaseHomeViewHolder<OrderCountItem> {
    override fun fillData(itemData: OrderCountItem) {
        // Each count is read once into a local because it is used both for its label and for the
        // positive check below.
        val needTakeCount = itemData.needTakeCount
        val takenCount = itemData.takenCount
        val finishedCount = itemData.finishedCount
        itemView.findViewById<TextView>(R.id.tvNeedOrderCount).text = needTakeCount.toString()
        itemView.findViewById<TextView>(R.id.tvOrderedCount).text = takenCount.toString()
        itemView.findViewById<TextView>(R.id.tvFinishedCount).text = finishedCount.toString()
        if (needTakeCount > 0) {
            itemView.findViewById<LinearLayout>(R.id.llNeedOrder)
                    .setOnClickListener { }
        }
        if (takenCount > 0) {
            itemView.findViewById<LinearLayout>(R.id.llNeedOrder)
                    .setOnClickListener { }
        }
        if (finishedCount > 0) {
            itemView.findViewById<LinearLayout>(R.id.llNeedOrder)
                    .setOnClickListener { }
        }
    }
}
