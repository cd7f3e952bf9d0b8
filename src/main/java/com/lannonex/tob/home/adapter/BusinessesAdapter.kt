/*
 * Shows a list of businesses and, on tap, either opens the orders screen, opens the joining flow,
 * or shows a waiting notice, depending on the business and its join state. onBindViewHolder fills
 * each row and picks the action: medical rows go by their status, and other rows go by the
 * membered flag. skipToOrder and skipToMember route by comparing the business name against string
 * resources. showJoinDialog builds a custom dialog whose icon comes from getIconByBusiness and
 * whose join button calls skipToMember. All routing depends on the context field, which must be
 * set before any binding or click.
 */
package com.lannonex.tob.home.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.lannonex.tob.base.JoinSources
import com.lannonex.tob.base.JoinStatus
import com.lannonex.tob.base.utils.DensityUtil
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.home.R
import com.lannonex.tob.home.holder.BusinessItemHolder
import com.lannonex.tob.home.model.Business

class BusinessesAdapter() : RecyclerView.Adapter<BusinessItemHolder>() {

    /**
     * Only the two-argument constructor sets this; with the no-arg constructor it must be assigned
     * before onCreateViewHolder runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var businessList: List<Business> = mutableListOf()

    constructor(context: Context, dataList: List<Business>) : this() {
        this.context = context
        // Copied into a new ArrayList, so later changes to the caller's list do not change what
        // this adapter shows.
        businessList = ArrayList(dataList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessItemHolder {
        return BusinessItemHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.holder_business_item, null)
        )
    }

    override fun getItemCount(): Int {
        return businessList.size
    }

    override fun onBindViewHolder(holder: BusinessItemHolder, position: Int) {
        val data = businessList[position]
        holder.fillData(data)
        // The listener reads data captured at bind time, so a recycled holder gets a fresh
        // listener for its new row on each bind.
        holder.itemView.setOnClickListener { view ->
            when {
                // Medical is tested first, so its status alone decides the action and its membered
                // flag is ignored. A medical row with a status other than the three below does
                // nothing on tap.
                data.businessName == context.getString(R.string.medical) -> {
                    if (data.status == JoinStatus.IN_AUTH) {
                        AlertDialog.Builder(context)
                                .setMessage("您的入驻申请正在审核中，请耐心等候通知")
                                .setPositiveButton(R.string.confirm) { dialog, which ->
                                    dialog.dismiss()
                                }.create().show()
                    } else if (data.status == JoinStatus.NOT_JOIN) {
                        showJoinDialog(context, data)
                    } else if (data.status == JoinStatus.AUTH_SUCCESS) {
                        skipToOrder(data.businessName)
                    }
                }
                // For every non-medical business, membered=true goes to orders and false shows the
                // join dialog; for example, a rabbit row with membered=false opens showJoinDialog.
                data.membered -> {
                    skipToOrder(data.businessName)
                }
                else -> {
                    showJoinDialog(context, data)
                }
            }
        }
    }

    /**
     * Maps the business name to an orderSource extra for the same "/orders/main" route: rabbit 0,
     * medical 1, healthy_visit 2, recover_ward 3. A name matching none of these does not navigate.
     */
    fun skipToOrder(businessName: String) {
        Logger.i("skipToOrder businessName=" + businessName)
        when {
            businessName == context.getString(R.string.rabbit) -> {
                Logger.i("skipToOrder 1")
                ARouter.getInstance()
                        .build("/orders/main")
                        .withInt("orderSource", 0)
                        .navigation()
            }
            businessName == context.getString(R.string.medical) -> {
                Logger.i("skipToOrder 2")
                ARouter.getInstance()
                        .build("/orders/main")
                        .withInt("orderSource", 1)
                        .navigation()
            }
            businessName == context.getString(R.string.recover_ward) -> {
                Logger.i("skipToOrder 3")
                ARouter.getInstance()
                        .build("/orders/main")
                        .withInt("orderSource", 3)
                        .navigation()

            }
            businessName == context.getString(R.string.healthy_visit) -> {
                Logger.i("skipToOrder 4")
                ARouter.getInstance()
                        .build("/orders/main")
                        .withInt("orderSource", 2)
                        .navigation()

            }
        }
    }

    /**
     * Starts "/enter/main" for a result with request code 10001. This needs context to be an
     * Activity, or the cast throws ClassCastException. Only rabbit and medical navigate here.
     */
    fun skipToMember(businessName: String) {

        when {
            businessName == context.getString(R.string.rabbit) -> {
                val postcard = ARouter.getInstance()
                        .build("/enter/main")
                        .withInt("joinSource", JoinSources.RABBIT_SOURCE)
                postcard.navigation(context as Activity, 10001)
            }

            businessName == context.getString(R.string.medical) -> {
                val postcard = ARouter.getInstance()
                        .build("/enter/main")
                        .withInt("joinSource", JoinSources.MEDICAL_SOURCE)
                postcard.navigation(context as Activity, 10001)
            }

            businessName == context.getString(R.string.recover_ward) -> {

            }

            businessName == context.getString(R.string.healthy_visit) -> {

            }
        }


    }

    /**
     * Uses the context parameter rather than the field for inflation, the icon and the dialog
     * builder.
     */
    fun showJoinDialog(context: Context, business: Business) {
        val dialogView = LayoutInflater.from(context).inflate(
                R.layout.view_dialog_join, null
        )

        // getIconByBusiness throws when the name matches none of the four known strings, so the
        // dialog can only be built for those businesses.
        Glide.with(context).load(getIconByBusiness(context, business.businessName))
                .into(dialogView.findViewById<ImageView>(R.id.ivIcon))

        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = business.businessName
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContent)
        tvContent.text = business.description

        val dialog = AlertDialog.Builder(context)
                .setView(dialogView)
                .create()
        dialogView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.cancel()
        }
        // The dialog is cancelled after navigation starts, so it is gone when the user returns
        // from the joining screen.
        dialogView.findViewById<Button>(R.id.btJoin).setOnClickListener { view ->
            skipToMember(business.businessName)
            dialog.cancel()
        }
        // The window attributes are changed after show(); the dialog's window must exist here, or
        // the !! throws.
        dialog.show()
        val lp = dialog.window!!.attributes
        // dip2px converts the fixed 335 by 393 dp size to pixels for the current screen density.
        lp.width = DensityUtil.dip2px(context, 335f)
        lp.height = DensityUtil.dip2px(context, 393f)
        dialog.window!!.attributes = lp
    }

    /**
     * Returns a non-null Drawable only when the name equals one of the rabbit, medical,
     * healthy_visit or recover_ward strings. Any other name leaves icon null, and the !! then
     * throws a NullPointerException.
     */
    fun getIconByBusiness(context: Context, businessName: String): Drawable {
        var icon: Drawable? = null
        if (businessName == context.getString(R.string.rabbit)) {
            icon = ContextCompat.getDrawable(context, R.mipmap.ic_join_rabbit)
        } else if (businessName == context.getString(R.string.medical)) {
            icon = ContextCompat.getDrawable(context, R.mipmap.ic_join_instrument)
        } else if (businessName == context.getString(R.string.healthy_visit)) {
            icon = ContextCompat.getDrawable(context, R.mipmap.ic_join_visit)
        } else if (businessName == context.getString(R.string.recover_ward)) {
            icon = ContextCompat.getDrawable(context, R.mipmap.ic_join_ward)
        }
        return icon!!
    }

}
