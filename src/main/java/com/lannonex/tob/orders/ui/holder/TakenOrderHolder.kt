package com.lannonex.tob.orders.ui.holder

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.Order
import com.lannonex.tob.orders.ui.adapter.OrderTagsAdapter

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class TakenOrderHolder(itemView: View) : BaseOrderHolder(itemView) {
    override fun fillData(order: Order) {
        // Other business types leave tvBusinessName as last set on this view.
        when (order.businessType) {
            0 -> {
                itemView.findViewById<TextView>(R.id.tvBusinessName).text =
                    itemView.context.getString(R.string.rabbit)
            }
            1 -> {
                itemView.findViewById<TextView>(R.id.tvBusinessName).text =
                    itemView.context.getString(R.string.medical)
            }
            2 -> {
                itemView.findViewById<TextView>(R.id.tvBusinessName).text =
                    itemView.context.getString(R.string.healthy_visit)
            }
            3 -> {
                itemView.findViewById<TextView>(R.id.tvBusinessName).text =
                    itemView.context.getString(R.string.recover_ward)
            }
            else -> {

            }
        }
        itemView.findViewById<TextView>(R.id.tvHospital).text = order.hospital
        itemView.findViewById<TextView>(R.id.tvServiceTime).text = order.serviceTime
        itemView.findViewById<TextView>(R.id.tvPrice).text = order.price
        itemView.findViewById<TextView>(R.id.tvMessageCount).text = order.messageCount.toString()

        val tagRecyclerView = itemView.findViewById<RecyclerView>(R.id.rvTags)
        // Any tag name over four characters switches the grid to three columns; e.g. one
        // five-character tag gives 3, all shorter names give 4.
        var longText = false
        for (tag in order.tags) {
            if (tag.name.length > 4) {
                longText = true
                break
            }
        }
        val spanCount = if (longText) {
            3
        } else {
            4
        }
        val context = itemView.context
        // A new layout manager and adapter are set on every bind, so spanCount follows the current
        // order.
        tagRecyclerView.layoutManager = GridLayoutManager(context, spanCount)
        tagRecyclerView.adapter = OrderTagsAdapter(context, order.tags)

        itemView.findViewById<ImageView>(R.id.ivPhone).setOnClickListener {
            val intent = Intent()
            // ACTION_DIAL only opens the dialer with the number, so no call permission is needed.
            intent.action = Intent.ACTION_DIAL
            // NEW_TASK lets startActivity work when the item context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            Logger.i("call phone ${order.phoneNumber}")
            intent.data = Uri.parse("tel:${order.phoneNumber}")

            itemView.context.startActivity(intent)
        }

        itemView.findViewById<FrameLayout>(R.id.flMessageContainer).setOnClickListener {
            val targetUid = order.uid
            // The badge is cleared locally before the chat opens; the unread query sets it again
            // on the next bind.
            order.messageCount = 0
            itemView.findViewById<TextView>(R.id.tvMessageCount).text =
                order.messageCount.toString()

            RongIM.getInstance().startPrivateChat(itemView.context, targetUid, "聊天窗口")
        }

        // Asynchronous; on success its count replaces the messageCount shown above, on error that
        // value stays.
        RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, order.uid,
            object : RongIMClient.ResultCallback<Int>() {
                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    Logger.i("getUnreadCount error------$errorCode")
                }

                override fun onSuccess(integer: Int?) {
                    Logger.e("getUnreadCount success------$integer")
                    itemView.findViewById<TextView>(R.id.tvMessageCount).text =
                        integer.toString()
                }
            })
    }
}
