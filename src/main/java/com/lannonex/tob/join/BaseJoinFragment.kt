/*
 * Base for join-flow fragments: it reports page start and end to Umeng analytics under `name` as
 * the fragment resumes and pauses. It also carries a next-step listener and an edit flag, and
 * requires subclasses to accept data through `setData`.
 */
package com.lannonex.tob.join

import android.os.Bundle

import com.umeng.analytics.MobclickAgent
import com.lannonex.tob.base.BaseFragment
import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.join.listener.OnJoinNextListener

abstract class BaseJoinFragment<VM : BaseViewModel<*>> : BaseFragment<VM>() {

    var name: String = ""

    var nextStepListener: OnJoinNextListener? = null

    var isEdit = false

    override fun onResume() {
        MobclickAgent.onPageStart(name)
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPageEnd(name)
        super.onPause()
    }

    abstract fun setData(bundle: Bundle)

}
