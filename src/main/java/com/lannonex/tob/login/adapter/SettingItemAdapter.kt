/*
 * Binds SettingItem rows into a RecyclerView and turns each tap into an action chosen by the row's
 * title. Some titles first check a join status, either the app-wide business status map or the
 * logged-in user's business map. When that status blocks entry, a one-button dialog is shown and
 * nothing else happens; otherwise the tap opens an ARouter route with extras. Titles that match no
 * branch, or match an empty branch, do nothing.
 */
package com.lannonex.tob.login.adapter

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.App
import com.lannonex.tob.base.DoctorJoinStatus
import com.lannonex.tob.base.JoinSources
import com.lannonex.tob.base.JoinStatus
import com.lannonex.tob.login.R
import com.lannonex.tob.login.holder.SettingItemHolder
import com.lannonex.tob.login.model.SettingItem

class SettingItemAdapter(itemList: MutableList<SettingItem>)
    : RecyclerView.Adapter<SettingItemHolder>() {

    /**
     * A copy of the constructor's list, so adding or removing items in the caller's list
     * afterwards does not change this one; the SettingItem objects themselves are shared.
     */
    var items: MutableList<SettingItem> = ArrayList(itemList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingItemHolder {
        return SettingItemHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.holder_setting_item, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SettingItemHolder, position: Int) {
        val item = items[position]
        holder.fillData(item)
        // A new listener is set on every bind, so a recycled holder always acts for the item most
        // recently bound to it, which the closure captures.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Dispatch matches the exact title text, so a title in the data that differs from
                // these literals falls through with no action.
                when (item.title) {
                    "共享医械" -> {
                        // Looked up under the "instrument" key. NOT_JOIN and IN_AUTH each show
                        // their own dialog and stop. Any other value, including null for a missing
                        // key, goes on to navigation.
                        val status = App.businessStatus["instrument"]
                        if (status == JoinStatus.NOT_JOIN) {
                            val context = holder.itemView.context
                            AlertDialog.Builder(context)
                                    .setTitle(R.string.medical)
                                    .setMessage("您还未入驻共享医械，请在首页入驻")
                                    .setPositiveButton("确定",
                                            DialogInterface.OnClickListener { dialog, which ->
                                                dialog.dismiss()
                                            })
                                    .create()
                                    .show()
                            // Leaving onClick here keeps the navigation below from running while
                            // the dialog is shown.
                            return
                        }

                        if (status == JoinStatus.IN_AUTH) {
                            val context = holder.itemView.context
                            AlertDialog.Builder(context)
                                    .setTitle(R.string.medical)
                                    .setMessage("您的入驻信息正在审核中,请耐心等待审核")
                                    .setPositiveButton("确定",
                                            DialogInterface.OnClickListener { dialog, _ ->
                                                dialog.dismiss()
                                            })
                                    .create()
                                    .show()
                            return
                        }

                        // Opens the join screen in edit mode with the medical source, so that
                        // screen can tell which business it is editing.
                        ARouter.getInstance()
                                .build("/enter/main")
                                .withInt("joinSource", JoinSources.MEDICAL_SOURCE)
                                .withBoolean("isEdit", true)
                                .navigation()
                    }
                    "康复病房" -> {

                    }
                    "兔子陪诊" -> {
                        // Reads "status_peizhen" from the current user's business map. Only
                        // NOT_CERTIFICATION blocks; every other value, null included, falls
                        // through to the edit screen.
                        val user = App.loginUser.value!!
                        val peizhenStatus = user.business["status_peizhen"]
                        if (peizhenStatus == DoctorJoinStatus.NOT_CERTIFICATION) {
                            val context = holder.itemView.context
                            AlertDialog.Builder(context)
                                    .setTitle(R.string.rabbit)
                                    .setMessage("您还未入驻兔子陪诊，请在首页入驻")
                                    .setPositiveButton("确定",
                                            DialogInterface.OnClickListener { dialog, which ->
                                                dialog.dismiss()
                                            })
                                    .create()
                                    .show()
                            return
                        }

                        // Same route as the medical branch, but with the rabbit source as the join
                        // source.
                        ARouter.getInstance()
                                .build("/enter/main")
                                .withInt("joinSource", JoinSources.RABBIT_SOURCE)
                                .withBoolean("isEdit", true)
                                .navigation()
                    }
                    "健康上门" -> {

                    }
                    "修改入驻信息" -> {
                        // Opens the join-info edit route with no extras.
                        ARouter.getInstance()
                                .build("/edit/join")
                                .navigation()
                    }
                    "去评价" -> {

                    }
                    "关于示例医护" -> {
                        // Opens the about route with no extras.
                        ARouter.getInstance()
                                .build("/about/us")
                                .navigation()
                    }
                    "功能介绍" -> {
                    }
                    "版本更新" -> {
                    }
                    "修改密码" -> {
                        // The safe call gives null when no user is set, and the route is still
                        // opened with that null value as the phoneNumber extra.
                        val phoneNumber = App.loginUser.value?.phoneNumber

                        ARouter.getInstance()
                                .build("/reverse/password")
                                .withString("phoneNumber", phoneNumber)
                                .navigation()

                    }
                }
            }

        })
    }
}
