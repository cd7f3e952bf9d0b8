/*
 * Popup that lists hospitals and reports the id of the tapped one. The constructor hooks clicks on
 * the content view's ListView, setData later fills that same ListView, and each click is looked up
 * in the list that setData stored.
 */
package com.lannonex.tob.orders.ui.view

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.Hospital

class HospitalFilterWindow(contentView: View?) : PopupWindow(contentView) {

    private var hospitalList: List<Hospital> = ArrayList()
    var adapter: ArrayAdapter<Hospital>? = null
    var onHospitalSelectedListener: OnHospitalSelectedListener? = null

    init {
        init(contentView)
    }

    private fun init(contentView: View?) {
        val listView = contentView?.findViewById<ListView>(R.id.lvHospitals)
        // Throws if contentView is null or has no lvHospitals, so the window cannot be built
        // without that layout.
        listView!!.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val hospital = hospitalList[position]
                onHospitalSelectedListener?.onHospitalSelected(hospital.id)
            }
        })
    }

    fun setData(hospitals: List<Hospital>) {
        // Copied, so click positions keep matching the adapter rows even if the caller's list
        // changes later.
        hospitalList = ArrayList(hospitals)
        adapter = ArrayAdapter(contentView!!.context, R.layout.item_hospitals, R.id.tvHospital, hospitalList)
        contentView?.findViewById<ListView>(R.id.lvHospitals)!!.adapter = adapter
    }

    interface OnHospitalSelectedListener {
        fun onHospitalSelected(hospitalId: String)
    }
}
