/*
 * Builds the body and foot item lists of the settings menu by pairing each title in a string array
 * with the icon at the same position in a typed array.
 */
package com.lannonex.tob.login.repository

import android.content.Context
import com.lannonex.tob.login.R
import com.lannonex.tob.login.model.MineListItem

/**
 * 获取设置列表所有项
 */
class MineListRepository {

    /**
     * 获取顶部列表项
     */
    fun getBodyItems(context: Context): List<MineListItem> {
        val bodyIcons = context.resources.obtainTypedArray(R.array.mine_list_body_icons)
        val bodyTitles = context.resources.getStringArray(R.array.mine_list_body_titles)
        val list = ArrayList<MineListItem>()
        var index = 0
        // The title array sets the list length, and an icon missing at an index gives id 0; for
        // example, three titles and two icons yield three items, the last with icon 0.
        for (title in bodyTitles) {
            val iconId = bodyIcons.getResourceId(index++, 0)
            list.add(MineListItem(iconId, title))
        }
        // The typed array is recycled once all icons have been read.
        bodyIcons.recycle()
        return list
    }

    /**
     * 获取底部列表项
     */
    fun getFootItems(context: Context): List<MineListItem> {
        val footIcons = context.resources.obtainTypedArray(R.array.mine_list_foot_icons)
        val footTitles = context.resources.getStringArray(R.array.mine_list_foot_titles)
        val list = ArrayList<MineListItem>()
        var index = 0
        for (title in footTitles) {
            val iconId = footIcons.getResourceId(index++, 0)
            list.add(MineListItem(iconId, title))
        }
        footIcons.recycle()
        return list
    }
}
