/*
 * Builds the visit orders tab: it binds a fragment-scoped VisitViewModel, inflates the shared
 * business orders layout, titles it healthy_visit and makes the back arrow close the hosting
 * activity.
 */
package com.lannonex.tob.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.vm.VisitViewModel

/**
 * The visit orders tab of /orders/main (orderSource 2): a title and the empty order list.
 */
@Route(path = "/visit/main")
class VisitFragment : Fragment() {

    lateinit var viewModel: VisitViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so the same VisitViewModel comes back when the view is
        // recreated.
        viewModel = ViewModelProviders.of(this).get(VisitViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_business_orders, container, false)
        view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.healthy_visit)
        // activity is null once the fragment is detached, so a late tap does nothing.
        view.findViewById<View>(R.id.ivBack).setOnClickListener { activity?.finish() }
        return view
    }
}
