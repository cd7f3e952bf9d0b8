/*
 * Shows a list of orders in which every row uses the same layout, picked by the constructor's
 * orderType. getItemViewType returns orderType for every position, so onCreateViewHolder builds
 * one of three holder classes, and onBindViewHolder passes each Order to that holder's fillData.
 * Callers assign orderList and onItemClickListener directly. A row click reports its position, and
 * for type 10 the take button passes the order id to CanTakeOrdersPage.TakeOrderListener.
 */
package com.lannonex.tob.orders.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.Order
import com.lannonex.tob.orders.ui.holder.BaseOrderHolder
import com.lannonex.tob.orders.ui.holder.CanTakeOrderHolder
import com.lannonex.tob.orders.ui.holder.FinishedOrderHolder
import com.lannonex.tob.orders.ui.holder.TakenOrderHolder
import com.lannonex.tob.orders.ui.page.CanTakeOrdersPage

import listener.RecyclerViewListener

class OrderListAdapter(private val orderType: Int) : RecyclerView.Adapter<BaseOrderHolder>() {

    var orderList: MutableList<Order> = mutableListOf()
    var onItemClickListener: RecyclerViewListener.OnItemClickListener? = null
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseOrderHolder {
        var holder: BaseOrderHolder? = null
        // The view type is always orderType: 10, 11 and 13 map to the can-take, taken and finished
        // layouts, so any other value, say 12, leaves holder null and throws on the first row.
        when (viewType) {
            10 -> {
                val view = getLayoutInflater(parent.context).inflate(R.layout.holder_can_take_order, parent, false)
                holder = CanTakeOrderHolder(view)
            }
            11 -> {
                val view = getLayoutInflater(parent.context).inflate(R.layout.holder_taken_order, parent, false)
                holder = TakenOrderHolder(view)
            }
            13 -> {
                val view = getLayoutInflater(parent.context).inflate(R.layout.holder_finished_order, parent, false)
                holder = FinishedOrderHolder(view)
            }
        }

        if (null != holder) {
            return holder
        }

        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    override fun onBindViewHolder(holder: BaseOrderHolder, position: Int) {
        val order = orderList[position]
        holder.fillData(order)
        // The listener is read at click time, so it can be set after rows are bound, while the
        // position is fixed at bind time.
        holder.itemView.setOnClickListener {
            onItemClickListener?.OnItemClick(it, position)
        }

        // only orders that can still be taken have a "take" button
        if (orderType == 10) {
            // Relies on the holder_can_take_order layout having a tvTake view.
            holder.itemView.findViewById<TextView>(R.id.tvTake).setOnClickListener {
                CanTakeOrdersPage.TakeOrderListener.onOrderTook(order.id)

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return orderType
    }

    private fun getLayoutInflater(context: Context): LayoutInflater {
        if (null == inflater) {
            inflater = LayoutInflater.from(context)
        }

        if (null != inflater) {
            return inflater!!
        }

        throw NullPointerException()
    }
}
