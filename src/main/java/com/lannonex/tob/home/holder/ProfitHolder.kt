/*
 * Shows a profit string with a dash placeholder when it is empty, and makes the whole row open the
 * bill screen with that string as totalIncome.
 */
package com.lannonex.tob.home.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.home.R

class ProfitHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BaseHomeViewHolder<String> {
    override fun fillData(profit: String) {
        if (profit.isEmpty()) {
            itemView.findViewById<TextView>(R.id.tvProfit).text = "——"
        } else {
            itemView.findViewById<TextView>(R.id.tvProfit).text = profit
        }
        itemView.setOnClickListener {
            ARouter.getInstance()
                    .build("/bill/main")
                    .withString("totalIncome", profit)
                    .navigation()
        }
    }
}
