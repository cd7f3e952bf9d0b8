/*
 * Shows the settings screen for the "/setting/mine" route as a vertical list of three fixed
 * entries, followed by a sign-out button. Confirming sign-out in the dialog deletes the current
 * login user from the local database, posts null to App.loginUser and closes the screen, while
 * cancelling only dismisses the dialog.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.tob.base.App
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.login.R
import com.lannonex.tob.login.adapter.SettingItemAdapter
import com.lannonex.tob.login.model.SettingItem

@Route(path = "/setting/mine")
class SettingActivity : TitleActivity() {

    /**
     * Each entry pairs a visible label with an empty second value. The adapter below is built from
     * this same list.
     */
    val itemTitles = arrayListOf<SettingItem>(
        SettingItem("修改密码", ""),
        SettingItem("修改入驻信息", ""),
        SettingItem("关于示例医护", ""),
    )

    val adapter = SettingItemAdapter(itemTitles)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The RecyclerView needs a layout manager as well as an adapter before it lays out any
        // rows.
        findViewById<RecyclerView>(R.id.rvItems).adapter = adapter
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvItems).layoutManager = layoutManager

        // 退出登录
        findViewById<TextView>(R.id.tvSignOut).setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("请注意")
                .setMessage("确定要退出登录吗？")
                .setPositiveButton(R.string.confirm) { _, _ ->
                    val user = App.loginUser.value
                    // Removes the stored record of the signed-in user read just above.
                    val userDao = App.userDb.userDao()
                    userDao.deleteUser(user!!)

                    // postValue hands the null to App.loginUser observers later on the main
                    // thread, rather than immediately, and the screen then closes.
                    App.loginUser.postValue(null)
                    finish()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
                .create()
                .show()
        }
    }

    override fun getTitleText(): String {
        return getString(R.string.setting)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_setting
    }
}
