/*
 * Binds UserMessage rows into a RecyclerView and reports taps on them. A tap marks the message as
 * read locally by setting hasReaded and setting status to "1". It then asks RecyclerView to rebind
 * that row so fillData can redraw it. Finally it passes the view and position to
 * onItemClickListener, if one is set.
 */
package com.lannonex.tob.login.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.login.R
import com.lannonex.tob.login.holder.MessageHolder
import com.lannonex.tob.login.model.UserMessage

import listener.RecyclerViewListener

class UserMessageAdapter : RecyclerView.Adapter<MessageHolder>() {

    /**
     * Callers fill or replace this list; the adapter does not notify anyone of such changes on its
     * own.
     */
    var messageList: MutableList<UserMessage> = ArrayList()
    var onItemClickListener: RecyclerViewListener.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        return MessageHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.holder_message_item, parent, false))
    }

    override fun getItemCount(): Int {
        return messageList.size
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = messageList[position]
        holder.fillData(message)
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                message.hasReaded = true
                message.status = "1"
                // The message object was changed in place, so rebinding this position lets the
                // holder show its read state.
                notifyItemChanged(position)
                if (onItemClickListener != null) {
                    onItemClickListener!!.OnItemClick(v, position)
                }
            }

        })
    }
}
