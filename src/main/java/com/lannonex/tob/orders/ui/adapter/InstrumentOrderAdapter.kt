/*
 * Shows an instrument-order list in which position 0 is always a filter row and every later
 * position is an income row. getItemViewType maps a position to a HolderTypes id,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder and item
 * by the same position rule. itemList must therefore hold an InstrumentFilter at index 0 and
 * InstrumentIncom elements after it, or the casts throw. Filter-row clicks go to static listeners
 * on InstrumentOrderFragment, and income-row clicks open the order detail route.
 */
package com.lannonex.tob.orders.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.InstrumentFilter
import com.lannonex.tob.orders.model.InstrumentIncom
import com.lannonex.tob.orders.model.InstrumentOrder
import com.lannonex.tob.orders.ui.InstrumentOrderFragment
import com.lannonex.tob.orders.ui.holder.InstrumentFilterHolder
import com.lannonex.tob.orders.ui.holder.InstrumentIncomeHolder

class InstrumentOrderAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created from the first parent context seen and reused for every later row.
     */
    var inflater: LayoutInflater? = null

    var itemList: MutableList<InstrumentOrder> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var holder: RecyclerView.ViewHolder? = null

        if (viewType == HolderTypes.instrumentIncomeType) {

            val view = getLayoutInflater(parent.context).inflate(R.layout.holder_instrument_order, parent, false)

            holder = InstrumentIncomeHolder(view)

        } else if (viewType == HolderTypes.instrumentFilterType) {

            val view = getLayoutInflater(parent.context).inflate(R.layout.holder_instrument_filter, parent, false)

            holder = InstrumentFilterHolder(view)

        }

        // The !! throws if viewType is neither id; getItemViewType only ever returns these two.
        return holder!!
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (position == 0) {

            holder as InstrumentFilterHolder

            val data = itemList[position]

            holder.fillData(data as InstrumentFilter)

            // Listeners are set on every bind, so a recycled view's earlier listener is replaced.
            holder.itemView.findViewById<TextView>(R.id.tvHospitals).setOnClickListener {

                InstrumentOrderFragment.IncomeFilterListener.showHospitalList(it)

            }

            holder.itemView.findViewById<ImageView>(R.id.ivAdd).setOnClickListener {

                Logger.e("ivAdd ----------- clicked!")

                InstrumentOrderFragment.IncomeFilterListener.showDateSelector()

            }

        } else {

            holder as InstrumentIncomeHolder

            val data = itemList[position]

            holder.fillData(data as InstrumentIncom)

            holder.itemView.setOnClickListener {

                // The lambda captures this bind's data, so a click opens the row it was bound to,
                // with orderSource 1 and the item's id as extras.
                ARouter.getInstance().build("/orders/detail")
                        .withInt("orderSource", 1)
                        .withString("orderId", data.id)
                        .navigation()

            }

        }

    }

    override fun getItemViewType(position: Int): Int {

        // For a three-item list the types are 0, 1, 1: one filter row followed by two income rows.
        return if (position == 0) HolderTypes.instrumentFilterType else HolderTypes.instrumentIncomeType

    }

    private fun getLayoutInflater(context: Context): LayoutInflater {

        if (inflater == null) {

            inflater = LayoutInflater.from(context)

        }

        return inflater!!

    }

}
