/*
 * Builds the profile page as rows, each holding a group of MineListItem entries, and routes a tap
 * on an entry by comparing its title with string resources. Depending on the entry, the handler
 * reads join status from App.loginUser, App.businessStatus, or a fresh user detail fetched through
 * MineViewModel. It then either shows an AlertDialog or navigates with ARouter, and the hotline
 * entry opens the phone dialer instead. Dialogs and activity starts use the row view's context,
 * and the doctor bag entry needs that context to be an AppCompatActivity.
 */
package com.lannonex.tob.login.adapter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.App
import com.lannonex.tob.base.DoctorJoinStatus
import com.lannonex.tob.base.JoinStatus
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.login.R
import com.lannonex.tob.login.holder.MineListHolder
import com.lannonex.tob.login.model.MineListItem
import com.lannonex.tob.login.vm.MineViewModel

class MineAdapter : RecyclerView.Adapter<MineListHolder>() {

    /**
     * Each inner list becomes one row and is handed whole to MineListHolder; an empty outer list
     * shows no rows.
     */
    var holderItems = mutableListOf<MutableList<MineListItem>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineListHolder {
        val inflater = getInflater(parent.context)
        val view = inflater.inflate(R.layout.holder_mine_items, parent, false)
        return MineListHolder(view)
    }

    override fun getItemCount(): Int = holderItems.size

    override fun onBindViewHolder(holder: MineListHolder, position: Int) {

        // The row's group is captured here so the click handler below indexes into the same list
        // that was bound.
        val list = holderItems[position]

        holder.fillData(list)

        val context = holder.itemView.context

        // Inside this handler, position is the index of the tapped entry within the group, not the
        // adapter position of the row.
        holder.setOnItemClick(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Titles are matched against string resources, so an entry whose title matches
                // none of the branches does nothing when tapped.
                val item = list[position].title
                //兔子陪诊
                if (item == context.getString(R.string.my_rabbit)) {
                    val user = App.loginUser.value
                    // This needs a logged-in user, because a null user throws.
                    if (user!!.business["status_peizhen"] == DoctorJoinStatus.NOT_CERTIFICATION) {
                        AlertDialog.Builder(context).setTitle(R.string.rabbit)
                                .setMessage("您还未入驻兔子陪诊，请在首页入驻")
                                .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                                .create()
                                .show()
                    } else {
                        ARouter.getInstance().build("/accompany/mine").navigation()
                    }
                }
                //我的器械
                else if (item == context.getString(R.string.my_instrument)) {
                    // The status is null when the instrument key is absent. NOT_JOIN and IN_AUTH
                    // only show a message, and every other status, including null, opens the
                    // orders page with orderSource set to 1.
                    val status = App.businessStatus["instrument"]

                    when (status) {
                        JoinStatus.NOT_JOIN -> {
                            AlertDialog.Builder(context).setTitle(R.string.medical)
                                    .setMessage("您还未入驻共享医械，请在首页入驻")
                                    .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                                    .create()
                                    .show()
                        }
                        JoinStatus.IN_AUTH -> {
                            AlertDialog.Builder(context).setTitle(R.string.medical)
                                    .setMessage("您的入驻信息正在审核中,请耐心等待审核")
                                    .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                                    .create()
                                    .show()

                        }
                        else -> {
                            ARouter.getInstance().build("/orders/main").withInt("orderSource", 1).navigation()
                        }
                    }
                }
                //我的健康
                else if (item == context.getString(R.string.my_health)) {
                    // no action
                } else if (item == context.getString(R.string.my_ward)) {
                    // no action
                }
                //我的医袋
                else if (item == context.getString(R.string.my_doctor_bag)) {
                    // Casting the context requires this row to be shown inside an
                    // AppCompatActivity; the ViewModel is scoped to that activity, so repeated
                    // taps reuse the same instance.
                    val mineViewModel = ViewModelProviders.of(context as AppCompatActivity).get(MineViewModel::class.java)

                    // The decision waits for freshly fetched user details rather than the cached
                    // login user, so any dialog or navigation happens only after the success
                    // callback runs; App.userToken must be non-null here.
                    mineViewModel.refreshUserDetail(App.userToken!!, {

                        // The doctor key must be present in the refreshed business map, or this
                        // line throws.
                        val doctorStatus = it.business["doctor"]!!

                        Logger.i("doctor join mineViewModel ------ $doctorStatus")

                        Logger.i("doctor join status ------ $doctorStatus")

                        // A status that matches none of the four branches below leaves the tap
                        // with no visible effect.
                        if (doctorStatus == DoctorJoinStatus.NOT_CERTIFICATION) {
                            //未认证去认证
                            val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_doctor_join, null)
                            // The dialog is created before the listeners are attached so that both
                            // buttons can dismiss it; tvJoin starts navigation to the doctor join
                            // page first and then dismisses.
                            val dialog = AlertDialog.Builder(context).setView(contentView).create()
                            contentView.findViewById<TextView>(R.id.tvWait).setOnClickListener {
                                dialog.dismiss()
                            }
                            contentView.findViewById<TextView>(R.id.tvJoin).setOnClickListener {
                                ARouter.getInstance().build("/doctor/join").navigation()
                                dialog.dismiss()
                            }
                            dialog.show()

                        } else if (doctorStatus == DoctorJoinStatus.IN_CERTIFICATION) {
                            //审核中待认证
                            AlertDialog.Builder(context)
                                    .setMessage("您的信息正在认证审核中，请稍候再试")
                                    .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                                    .create().show()
                        } else if (doctorStatus == DoctorJoinStatus.REFUSE_CERTIFICATION) {
                            //审核不通过
                            AlertDialog.Builder(context)
                                    .setTitle(R.string.doctor_authentication)
                                    .setMessage("您未通过医师认证，请重新上传资料")
                                    .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                                        dialog.dismiss()
                                        // Navigation starts once the user confirms the dialog.
                                        ARouter.getInstance().build("/doctor/join").navigation()
                                    })
                                    .create().show()
                        } else if (doctorStatus == DoctorJoinStatus.HAS_CERTIFICATION) {
                            //认证通过 医袋
                            ARouter.getInstance().build("/gift/main").navigation()
                        }



                    }, { })

                }
                //我的评价
                else if (item == context.getString(R.string.my_appraise)) {
                    // no action
                }
                //银行卡
                else if (item == context.getString(R.string.my_bank_card)) {
                    // The bank card and feedback entries navigate directly without checking any
                    // join status.
                    ARouter.getInstance().build("/bank/mine").navigation()
                }
                //意见反馈
                else if (item == context.getString(R.string.my_feedback)) {
                    ARouter.getInstance().build("/feed/mine").navigation()
                } else if (item == context.getString(R.string.yanni_service_hotline)) {
                    // ACTION_DIAL opens the dialer with App.contactNumber filled in and needs no
                    // call permission. FLAG_ACTIVITY_NEW_TASK lets the activity start even when
                    // the context is not an activity.
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = Uri.parse("tel:${App.contactNumber}")
                    context.startActivity(intent)
                }
            }
        })


    }

    /**
     * Used by onCreateViewHolder, which inflates each row with the parent's context but without
     * attaching it to the parent.
     */
    fun getInflater(context: Context): LayoutInflater {
        return LayoutInflater.from(context)
    }


}
