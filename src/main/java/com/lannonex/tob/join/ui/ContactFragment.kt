/*
 * Shows one BusinessContactPage in a CustomViewPager under a title bar whose back control returns
 * to the previous join step. initViewModel creates the page and loads its data. onViewCreated
 * builds the pager adapter from pageList.
 */
package com.lannonex.tob.join.ui

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.lannonex.tob.base.widget.BasePage
import com.lannonex.tob.base.widget.CustomViewPager
import com.lannonex.tob.join.BaseJoinFragment
import com.lannonex.tob.join.R
import com.lannonex.tob.join.vm.ContactViewModel
import com.lannonex.tob.resources.adapter.CustomViewPagerAdapter

class ContactFragment : BaseJoinFragment<ContactViewModel>() {

    override fun getViewResourceId(): Int = R.layout.fragment_contact

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cvpContainer = view.findViewById(R.id.cvpContainer)
        pageAdapter = CustomViewPagerAdapter(pageList)
        cvpContainer.adapter = pageAdapter
        val titleView = view.findViewById<View>(R.id.titleView)
        val tvTitle = titleView.findViewById<TextView>(R.id.tvTitle)
        val rlBack = titleView.findViewById<RelativeLayout>(R.id.ivBack)
        tvTitle.text = context!!.getString(R.string.medical)
        // The back tap goes to nextStepListener, which must be set by then, or the !! throws.
        rlBack.setOnClickListener { nextStepListener!!.onJoinPreviousStep() }
    }

    override fun initViewModel() {
        pageList.add(BusinessContactPage(context!!))
        // This always initialises the first page, so a repeated call would add another page but
        // re-initialise only the first.
        pageList[0].initData()
    }

    override fun setData(bundle: Bundle) {
    }

    lateinit var cvpContainer: CustomViewPager
    lateinit var pageAdapter: CustomViewPagerAdapter<BasePage>
    val pageList = mutableListOf<BasePage>()

}
