/*
 * Binds OrderIncome entries to MyBillsHolder rows inflated from holder_my_bills, one row per
 * entry, filled through the holder's fillData.
 */
package com.lannonex.tob.orders.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.OrderIncome
import com.lannonex.tob.orders.ui.holder.MyBillsHolder

class MyBillAdapter: RecyclerView.Adapter<MyBillsHolder>() {

   /**
    * A read-only List, so callers change content by assigning a new list and then notifying the
    * adapter; it starts empty.
    */
   var itemList: List<OrderIncome> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBillsHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_my_bills, parent, false)

        val holder = MyBillsHolder(view)

        return holder

    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: MyBillsHolder, position: Int) {

        holder.fillData(itemList[position])

    }

}
