/*
 * Shows an instrument filter as a row with the selected hospital's name and only the end value of
 * the filter's date range; the start value is not displayed.
 */
package com.lannonex.tob.orders.ui.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.InstrumentFilter

class InstrumentFilterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun fillData(filter: InstrumentFilter) {
        itemView.findViewById<TextView>(R.id.tvHospitals).text = filter.hospital.hospitalName
        itemView.findViewById<TextView>(R.id.tvDate).text = filter.dateArea.end
    }

}
