/*
 * Fills one gift history row with the sender's name, a fixed thank-you message, the gift icon
 * drawable taken directly from the history item, and the count prefixed with an X, so a count of 3
 * shows as X3.
 */
package com.lannonex.tob.orders.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.ui.GiftHistory

class GiftHistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun fillData(history: GiftHistory) {
        itemView.findViewById<TextView>(R.id.tvUser).text = history.userName
        itemView.findViewById<TextView>(R.id.tvContent).text = "感谢您送出"
        itemView.findViewById<ImageView>(R.id.ivIcon).setImageDrawable(history.iconDrawable)
        itemView.findViewById<TextView>(R.id.tvGiftCount).text = "X${history.count}"
    }

}
