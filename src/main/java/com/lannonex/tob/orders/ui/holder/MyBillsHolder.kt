/*
 * Binds one OrderIncome entry to a RecyclerView row: fillData writes the title, icon, date, amount
 * and order number into the row's views. The title and icon come from companion lookups keyed by
 * the keyType string. The icon lookup resolves drawables through a context that each holder's init
 * stores in the companion, so a holder must be constructed before getIconByKeyType is called.
 */
package com.lannonex.tob.orders.ui.holder

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.OrderIncome

class MyBillsHolder (itemView: View):RecyclerView.ViewHolder(itemView) {

    init {
        // Every new holder overwrites this shared value, so the companion always holds the context
        // of the most recently constructed holder.
        context = itemView.context
    }

    fun fillData(item: OrderIncome) {
        //1充值 2提现
        itemView.run {
            // keyType drives both the title and the icon; for example, "10" gives the title "健康上门"
            // and the ic_health_visit icon.
            findViewById<TextView>(R.id.tvTitle).text = getTitleByKeyType(item.keyType)
            //获取图标
            findViewById<ImageView>(R.id.ivIcon).setImageDrawable(getIconByKeyType(item.keyType))
            findViewById<TextView>(R.id.tvDate).text = item.time

            //金额
            findViewById<TextView>(R.id.tvMoney).text = item.money.toString()
            //订单编号
            findViewById<TextView>(R.id.tvOrderNumber).text = "订单编号："+item.orderId
        }
    }

    companion object{
        var context:Context? =null
        /**
         * 获取title
         */
        fun getTitleByKeyType(keytype: String): String {
            // Codes not listed in the when leave this empty, so the title view shows no text.
            var title: String = ""

            when(keytype){
                "1"-> title = "充值"
                "2"-> title = "提现"
                "3"-> title = "退款"
                "10"-> title = "健康上门"
                "20"-> title = "兔子陪诊"
                "30"-> title = "共享医械"
                "40"-> title = "康复病房"
                "50"-> title = "答谢"
                "60"-> title = "健康游民"
            }

            return title
        }
    /**
     * 获取图标
     */
        fun getIconByKeyType(keytype: String): Drawable {
            var drawable: Drawable? = null

            // Several codes share an icon: 1, 2, 3, 20 and 40 map to ic_rabbit, while 30 and 60
            // map to ic_instrument_item.
            when(keytype){
                "1"-> drawable = ContextCompat.getDrawable(context!!,R.mipmap.ic_rabbit)
                "2"-> drawable = ContextCompat.getDrawable(context!!,R.mipmap.ic_rabbit)
                "3"-> drawable = ContextCompat.getDrawable(context!!,R.mipmap.ic_rabbit)
                "10"-> drawable = ContextCompat.getDrawable(context!!,R.mipmap.ic_health_visit)
                "20"-> drawable = ContextCompat.getDrawable(context!!,R.mipmap.ic_rabbit)
                "30"-> drawable = ContextCompat.getDrawable(context!!,R.mipmap.ic_instrument_item)
                "40"-> drawable = ContextCompat.getDrawable(context!!,R.mipmap.ic_rabbit)
                "50"-> drawable = ContextCompat.getDrawable(context!!,R.mipmap.ic_express)
                "60"-> drawable = ContextCompat.getDrawable(context!!,R.mipmap.ic_instrument_item)
            }

            // Codes outside the list leave drawable null, so an empty drawable is returned.
            return drawable ?: ColorDrawable()
        }
    }
}
