/*
 * Shows the user's gift totals, per-gift counts, a paged gift history list, a dialog of gift price
 * ratios and a withdraw button. onCreate stores the application context in the companion object,
 * gets the view model, wires the list and buttons, then calls refreshData. refreshData requests
 * the statistics and the first history page. showDialog fetches gift info and scales each price
 * against the "heart" price before showing the dialog. loadMore appends later pages to the same
 * adapter, so it relies on refreshData having reset the page number and filled the list first.
 */
package com.lannonex.tob.orders.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.App
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.GiftScale
import com.lannonex.tob.orders.ui.adapter.GiftHistoryAdapter
import com.lannonex.tob.orders.ui.adapter.GiftScaleAdapter
import com.lannonex.tob.orders.vm.MyGiftViewModel

import java.math.BigDecimal

/**
 * ARouter opens this screen through this path.
 */
@Route(path = "/gift/main")
class MyGiftActivity : TitleActivity() {

    var loading = false

    lateinit var viewModel: MyGiftViewModel

    /**
     * One-based history page index: refreshData resets it to 1 and loadMore increments it.
     */
    var pageNumber = 1

    /**
     * The one adapter shared by refreshData, which replaces its list, and loadMore, which appends
     * to that list.
     */
    var historyAdapter: GiftHistoryAdapter = GiftHistoryAdapter()


    companion object {
        // Set to the application context in onCreate and null until then, so getIconDrawableById
        // fails if called before any instance is created.
        var context: Context? = null

        // Maps gift ids 1 to 4 to the heart, praise, flower and silk banner icons, matching the
        // ids refreshData uses for its counters. Any other id leaves drawable null and throws
        // NullPointerException.
        fun getIconDrawableById(giftId: Int): Drawable {
            var drawable : Drawable? = null
            when (giftId) {
                1 -> {
                    drawable = context!!.getDrawable(R.mipmap.ic_red_heart)
                }
                2 -> {
                    drawable = context!!.getDrawable(R.mipmap.ic_praise)
                }
                3 -> {
                    drawable = context!!.getDrawable(R.mipmap.ic_flower)
                }
                4 -> {
                    drawable = context!!.getDrawable(R.mipmap.ic_silk_banner)
                }
            }
            return drawable ?: throw NullPointerException()
        }
    }

    override fun getTitleText(): String {
        return getString(R.string.my_gift)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_my_gift
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the application context as the companion context that getIconDrawableById reads,
        // so it must run before any icon lookup.
        context = applicationContext
        viewModel = ViewModelProviders.of(this).get(MyGiftViewModel::class.java)
        // Uses the companion context assigned just above, which is the application context.
        findViewById<RecyclerView>(R.id.rvHistoryList).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvHistoryList).adapter = historyAdapter
        findViewById<ImageView>(R.id.ivQuestion).setOnClickListener{ showDialog() }
        findViewById<Button>(R.id.btWithdraw).setOnClickListener {
            // Sends whatever amount text is on screen, so before the statistics arrive it is the
            // layout's initial text.
            val amount = findViewById<TextView>(R.id.tvAmount).text.toString()
            ARouter.getInstance()
                    .build("/draw/main")
                    .withString("amount", amount)
                    .navigation()
        }
        refreshData()
    }

    private fun showDialog() {
        //先获取gift信息再显示dialog
        viewModel.requestGiftInfo(App.getUserToken() ?: throw NullPointerException(), onSuccess = {
            var normalizeRatio = 0.0f
            val gifts = ArrayList<GiftScale>()
            it.forEach { gift ->
                if (gift.name == "heart") {
                    // The heart price is the unit for every ratio. With no "heart" entry this
                    // stays 0.0f, so a positive price divides to Infinity and toInt gives
                    // Int.MAX_VALUE, while a zero price gives NaN and then 0.
                    normalizeRatio = BigDecimal(gift.price).toFloat()
                }
            }
            it.forEach { gift ->
                val giftScale = GiftScale()
                giftScale.giftName = gift.name
                // Example: heart price "2" and flower price "10" give 10f / 2f = 5.0, so times is
                // 5. A result of 2.5 would truncate to 2.
                giftScale.times = (BigDecimal(gift.price).toFloat() / normalizeRatio).toInt()
                // Names other than these four leave iconId at GiftScale's default.
                when (gift.name) {
                    "heart" -> {
                        giftScale.iconId = R.mipmap.ic_red_heart
                    }
                    "thumb" -> {
                        giftScale.iconId = R.mipmap.ic_praise
                    }
                    "flower" -> {
                        giftScale.iconId = R.mipmap.ic_flower
                    }
                    "pennant" -> {
                        giftScale.iconId = R.mipmap.ic_silk_banner
                    }
                }
                gifts.add(giftScale)
            }
            val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_gift_des, null)
            val rv = contentView.findViewById<RecyclerView>(R.id.rvGiftList)
            rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val adapter = GiftScaleAdapter()
            adapter.scaleList = gifts
            rv.adapter = adapter
            val dialog = AlertDialog.Builder(this).setView(contentView).create()
            contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }, onFailed = {
            Logger.i("giftInfo failed -----${it}")
        })
    }

    private fun refreshData() {
        // Every request throws NullPointerException when App.getUserToken() returns null. In this
        // callback a null giftList throws only after the totals and amount are already shown.
        viewModel.getGiftStatistics(App.getUserToken() ?: throw NullPointerException(), onSuccess = {
            findViewById<TextView>(R.id.tvGiftCount).text = it.totalMoney.toString()
            findViewById<TextView>(R.id.tvAmount).text = it.amount
            val giftList = it.giftList ?: throw NullPointerException()
            for (data in giftList) {
                // Ids outside 1 to 4 are skipped and update no counter.
                when (data.id) {
                    1 -> findViewById<TextView>(R.id.tvHeart).text = "${data.count}"
                    2 -> findViewById<TextView>(R.id.tvAppraise).text = "${data.count}"
                    3 -> findViewById<TextView>(R.id.tvFlower).text = "${data.count}"
                    4 -> findViewById<TextView>(R.id.tvSilk).text = "${data.count}"
                }
            }
        }, onFailed = {
            ToastUtils.showLongToast(this, "读取统计信息失败$it")
        })

        // Resetting here makes a refresh restart paging from the first page, five records per
        // page.
        pageNumber = 1
        // Copies the result into a new ArrayList so that loadMore's addAll appends to a list the
        // adapter owns.
        viewModel.getGiftHistory(App.getUserToken() ?: throw NullPointerException(), pageNumber.toString(), "5",  onSuccess = {
            historyAdapter.itemList = ArrayList(it)
            historyAdapter.notifyDataSetChanged()
        }, onFailed = {
            ToastUtils.showLongToast(this, "读取赠礼记录失败$it")
        })
    }

    private fun loadMore() {
        // The page number rises before the request, so after a failure it stays advanced and the
        // next call asks for the following page.
        pageNumber += 1
        viewModel.getGiftHistory(App.getUserToken() ?: throw NullPointerException(), pageNumber.toString(), "5",  onSuccess = {
            historyAdapter.itemList.addAll(it)
            historyAdapter.notifyDataSetChanged()
        }, onFailed = {
            ToastUtils.showLongToast(this, "读取赠礼记录失败$it")
        })
    }
}
