/*
 * Binds one message row, showing an unread marker and copying the send time, title and content
 * into text views.
 */
package com.lannonex.tob.login.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.login.R
import com.lannonex.tob.login.model.UserMessage

class MessageHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    fun fillData(message: UserMessage) {
        if (message.hasReaded) {
            // INVISIBLE rather than GONE keeps the marker's space, so the row's text does not
            // shift between read and unread.
            itemView.findViewById<View>(R.id.viewRead).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<View>(R.id.viewRead).visibility = View.VISIBLE
        }
        itemView.findViewById<TextView>(R.id.tvSendTime).text = message.sendTime
        itemView.findViewById<TextView>(R.id.tvTitle).text = message.title
        itemView.findViewById<TextView>(R.id.tvContent).text = message.content
    }
}
