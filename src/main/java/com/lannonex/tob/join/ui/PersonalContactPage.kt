/*
 * Page that only inflates the personal-contact layout without a parent; its click handling and
 * data setup do nothing.
 */
package com.lannonex.tob.join.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.lannonex.tob.base.widget.BasePage
import com.lannonex.tob.join.R

class PersonalContactPage(context: Context) : BasePage(context) {
    override fun initViews(inflater: LayoutInflater?): View {
        // The inflater must not be null, or the !! throws.
        return inflater!!.inflate(R.layout.page_personal_contact,null)
    }

    override fun disposeOnClick(view: View?) {

    }

    override fun initData() {

    }
}
