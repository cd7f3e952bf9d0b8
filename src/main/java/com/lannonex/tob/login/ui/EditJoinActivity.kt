/*
 * Shows a titled screen with a vertical list of two setting rows, labelled from the rabbit and
 * medical strings. TitleActivity takes the title and content layout from the two overrides below,
 * and onCreate fills the list in that layout.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.login.R
import com.lannonex.tob.login.adapter.SettingItemAdapter
import com.lannonex.tob.login.model.SettingItem

@Route(path = "/edit/join")
class EditJoinActivity : TitleActivity() {

    lateinit var itemAdapter: SettingItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both rows start with an empty second value.
        var items = mutableListOf(SettingItem(getString(R.string.rabbit), ""), SettingItem(getString(R.string.medical), ""))
        itemAdapter = SettingItemAdapter(items)
        findViewById<RecyclerView>(R.id.rvItemList).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvItemList).adapter = itemAdapter
    }

    override fun getTitleText(): String {
        return getString(R.string.edit_join_info)
    }

    /**
     * This layout must contain rvItemList, which onCreate looks up after super.onCreate.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_edit_join
    }
}
