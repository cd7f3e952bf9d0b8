/*
 * Shows the final join screen. The confirm button reports RESULT_OK to the hosting JoinInActivity
 * and closes it, and the agreement link opens the "/agreement/main" route through ARouter with a
 * url and a title. The companion object keeps a process-wide list of OnJoinSuccessListener, though
 * nothing in this file reads or removes its entries.
 */
package com.lannonex.tob.join.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.model.UrlRepository
import com.lannonex.tob.join.BaseJoinFragment
import com.lannonex.tob.join.JoinInActivity
import com.lannonex.tob.join.R
import com.lannonex.tob.join.listener.OnJoinSuccessListener
import com.lannonex.tob.join.vm.RegisterSuccessViewModel

import java.util.ArrayList

class RegisterSuccessFragment : BaseJoinFragment<RegisterSuccessViewModel>() {

    override fun getViewResourceId(): Int {
        return R.layout.fragment_register_success
    }

    override fun initViewModel() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivAffirm).setOnClickListener {
            // The cast throws if the fragment is hosted by any activity other than JoinInActivity.
            with(activity as JoinInActivity) {
                setResult(Activity.RESULT_OK)
                finish()
            }

        }
        view.findViewById<TextView>(R.id.tvAgreement).setOnClickListener{
            ARouter.getInstance().build("/agreement/main").withString("url", UrlRepository.getAgreementUrl("instrument")).withString("title","共享医械服务协议").navigation()
        }
    }

    override fun setData(bundle: Bundle) {

    }

    companion object {
        /**
         * Holds listeners strongly for as long as the class stays loaded; registering the same
         * listener twice adds it twice.
         */
        val successListenerList = ArrayList<OnJoinSuccessListener>()

        fun registerSuccessListener(listener: OnJoinSuccessListener) {
            successListenerList.add(listener)
        }

    }

}
