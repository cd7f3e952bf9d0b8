/*
 * Registration screen with a personal/business TabLayout above a pager holding one
 * CooperativeInfoPage. Selecting a tab writes joinType 1 or 2 into
 * JoinInActivity.instrumentRequestBuilder and notifies the optional joinTypeChangeListener. The
 * JoinSuccessListener singleton keeps the context so that onJoinSuccess can advance JoinInActivity
 * to its next step. onViewCreated stores the context there and onDestroy clears it.
 */
package com.lannonex.tob.join.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.lannonex.tob.base.widget.BasePage
import com.lannonex.tob.base.widget.CustomViewPager
import com.lannonex.tob.base.widget.OnCustomPageChangeListener
import com.lannonex.tob.join.BaseJoinFragment
import com.lannonex.tob.join.JoinInActivity
import com.lannonex.tob.join.R
import com.lannonex.tob.join.listener.OnJoinTypeChangeListener
import com.lannonex.tob.join.vm.CooperateRegisterViewModel
import com.lannonex.tob.resources.adapter.CustomViewPagerAdapter

class CooperateRegisterFragment : BaseJoinFragment<CooperateRegisterViewModel>(),
    TabLayout.OnTabSelectedListener {
    /**
     * This object is shared by every fragment instance. onJoinSuccess throws unless context has
     * been set and is a JoinInActivity, and it moves on with an empty Bundle.
     */
    object JoinSuccessListener {
        var context: Context? = null
        fun  onJoinSuccess(){
            (context!! as JoinInActivity).onJoinNextStep(Bundle())
        }
    }
    override fun getViewResourceId(): Int = R.layout.fragment_cooperate_register

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        JoinSuccessListener.context = context
        val titleView = view.findViewById<View>(R.id.titleView)
        val tvTitle: TextView = titleView.findViewById(R.id.tvTitle)
        val rlBack: RelativeLayout = titleView.findViewById(R.id.ivBack)
        tvTitle.text = "共享医械合作"
        rlBack.setOnClickListener { nextStepListener!!.onJoinPreviousStep() }
        tbTypes = view.findViewById(R.id.tbTypes)
        // The layout must declare at least two tabs, or these !! calls throw.
        tabPersonal = tbTypes.getTabAt(0)!!
        tabUnit = tbTypes.getTabAt(1)!!
        // When the view is recreated, the existing page and its data are kept instead of a
        // duplicate page being added.
        if (pageList.isEmpty()) {
            val page = CooperativeInfoPage(context!!)
            page.initData()
            pageList.add(page)
        }
        // The same adapter, built once with the fragment, is attached to each newly created pager,
        // then refreshed so the pager reads the current list.
        pagerAdapter.pageList = pageList
        requireView().findViewById<CustomViewPager>(R.id.cvpContainer).adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()
        tbTypes.addOnTabSelectedListener(this)
        requireView().findViewById<CustomViewPager>(R.id.cvpContainer)
            .setOnPageChangeListener(OnCustomPageChangeListener(pageList))
    }

    override fun onDestroy() {
        // This is an identity check: if a newer fragment has already stored its own context, it is
        // left in place rather than cleared.
        if (JoinSuccessListener.context === context) {
            JoinSuccessListener.context = null
        }
        super.onDestroy()
    }

    override fun initViewModel() {

    }

    override fun setData(bundle: Bundle) {
    }

    var joinTypeChangeListener: OnJoinTypeChangeListener? = null

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val title = tab?.text
        // The tab is matched by its label text. For example, a tab labelled with
        // personal_cooperation gives joinType 1 and one labelled business_cooperation gives 2. Any
        // other label changes nothing, so tab labels must stay equal to these strings.
        if (title == context!!.getString(com.lannonex.tob.join.R.string.personal_cooperation)) {
            JoinInActivity.instrumentRequestBuilder.joinType = 1
            joinTypeChangeListener?.onTypeChanged(1)
        } else if (title == context!!.getString(com.lannonex.tob.join.R.string.business_cooperation)) {
            JoinInActivity.instrumentRequestBuilder.joinType = 2
            joinTypeChangeListener?.onTypeChanged(2)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    private val pageList: MutableList<BasePage> = mutableListOf()
    private val pagerAdapter = CustomViewPagerAdapter(pageList)
    lateinit var tabPersonal: TabLayout.Tab
    lateinit var tabUnit: TabLayout.Tab
    lateinit var tbTypes: TabLayout
}
