/*
 * Binds one instrument income record to a row. The title, date and income text are copied as
 * given, and the serial number is prefixed with a fixed order-number label, so serial 1001 appears
 * right after that label.
 */
package com.lannonex.tob.orders.ui.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.InstrumentIncom

class InstrumentIncomeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun fillData(income: InstrumentIncom) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = income.title
        itemView.findViewById<TextView>(R.id.tvDate).text = income.date
        itemView.findViewById<TextView>(R.id.tvSerialNumber).text = "订单编号："+income.serialNumber
        itemView.findViewById<TextView>(R.id.tvIncome).text = income.income
    }
}
