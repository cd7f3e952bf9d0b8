/*
 * Binds one card model to a row: Glide loads the icon asynchronously, text views get the name and
 * masked number, and the container background becomes the model's drawable resource.
 */
package com.lannonex.tob.login.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lannonex.tob.login.R
import com.lannonex.tob.login.model.BankCard

class BankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    fun fillData(bankCard: BankCard) {
        Glide.with(itemView).load(bankCard.iconId)
                .into(itemView.findViewById<ImageView>(R.id.ivIcon))
        itemView.findViewById<TextView>(R.id.tvTitle).text = bankCard.cardName
        // A fixed mask precedes the stored fragment, so "1234" shows as "**** **** **** 1234".
        itemView.findViewById<TextView>(R.id.tvCardNumber).text = "**** **** **** ${bankCard.cardSmall}"
        itemView.findViewById<CardView>(R.id.cvContainer)
                .background = ContextCompat.getDrawable(itemView.context, bankCard.bgId)
    }
}
