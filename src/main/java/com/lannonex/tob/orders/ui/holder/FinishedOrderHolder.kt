/*
 * Binds one finished order to a list row. It maps the numeric business type and the satisfaction
 * level to labels and icons, and fills in the hospital, service time and price text. It also lays
 * out two tag grids. The appraisal tag grid gets its four-column layout once, at construction. The
 * order tag grid gets a new layout manager and adapter on every bind.
 */
package com.lannonex.tob.orders.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.FinishedOrder
import com.lannonex.tob.orders.model.Order
import com.lannonex.tob.orders.ui.adapter.AppraiseTagAdapter
import com.lannonex.tob.orders.ui.adapter.OrderTagsAdapter

class FinishedOrderHolder(itemView: View) : BaseOrderHolder(itemView) {
    /**
     * The appraisal grid's column count never changes, so its layout manager is set once here and
     * fillData only replaces its adapter.
     */
    init {
        val tags = itemView.findViewById<RecyclerView>(R.id.rvAppraiseTags)
        tags.layoutManager = GridLayoutManager(itemView.context, 4)
    }

    /**
     * Expects a FinishedOrder; any other Order subtype makes the cast throw ClassCastException.
     */
    override fun fillData(order: Order) {
        val fOrder = order as FinishedOrder
        // Types outside 0 to 3 match no branch and leave the name text untouched, so a recycled
        // row keeps whatever it showed before.
        when (fOrder.businessType) {
            0 -> itemView.findViewById<TextView>(R.id.tvBusinessName).text = itemView.context.getString(R.string.rabbit)
            1 -> itemView.findViewById<TextView>(R.id.tvBusinessName).text = itemView.context.getString(R.string.medical)
            2 -> itemView.findViewById<TextView>(R.id.tvBusinessName).text = itemView.context.getString(R.string.healthy_visit)
            3 -> itemView.findViewById<TextView>(R.id.tvBusinessName).text = itemView.context.getString(R.string.recover_ward)
        }
        itemView.findViewById<TextView>(R.id.tvHospital).text = fOrder.hospital
        itemView.findViewById<TextView>(R.id.tvServiceTime).text = fOrder.serviceTime
        itemView.findViewById<TextView>(R.id.tvPrice).text = fOrder.price

        // Tags with names longer than four characters get fewer, wider columns
        var needWide = false
        // Stops at the first long name: for tags "care" and "checkup", the second has length 7, so
        // needWide becomes true and the grid uses 3 columns. If every name has four or fewer
        // characters, the grid keeps 4.
        for (tag in order.tags) {
            if (tag.name.length > 4) {
                needWide = true
                break
            }
        }

        val span = if (needWide) {
            3
        } else {
            4
        }
        // A new layout manager is made on each bind because the span depends on this order's tags.
        val layoutManager = GridLayoutManager(itemView.context, span)
        itemView.findViewById<RecyclerView>(R.id.rvTags).layoutManager = layoutManager
        itemView.findViewById<RecyclerView>(R.id.rvTags).adapter = OrderTagsAdapter(itemView.context, fOrder.tags)

        // INVISIBLE rather than GONE, so the level slot keeps its space and the row keeps the same
        // height with or without appraisals.
        if (fOrder.appraises.isEmpty()) {
            itemView.findViewById<ImageView>(R.id.ivLevel).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(R.id.tvLevel).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.ivLevel).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvLevel).visibility = View.VISIBLE
            // The level is compared as a string; values other than "1", "2" and "3" leave the icon
            // and label from the previous bind.
            when (fOrder.level) {
                "1" -> {
                    itemView.findViewById<ImageView>(R.id.ivLevel).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.mipmap.ic_satisfaction_level1))
                    itemView.findViewById<TextView>(R.id.tvLevel).text = "非常满意"
                }
                "2" -> {
                    itemView.findViewById<ImageView>(R.id.ivLevel).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.mipmap.ic_satisfaction_level2))
                    itemView.findViewById<TextView>(R.id.tvLevel).text = "一般"
                }
                "3" -> {
                    itemView.findViewById<ImageView>(R.id.ivLevel).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.mipmap.ic_satisfaction_level3))
                    itemView.findViewById<TextView>(R.id.tvLevel).text = "不满意"
                }
            }
        }
        // Set even when appraises is empty, so a recycled row drops the previous order's appraisal
        // tags.
        itemView.findViewById<RecyclerView>(R.id.rvAppraiseTags).adapter = AppraiseTagAdapter(fOrder.appraises)
    }
}
