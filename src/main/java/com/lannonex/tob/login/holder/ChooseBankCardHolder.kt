/*
 * Fills one selectable card row from its model, with Glide loading the icon and text views showing
 * the name and the number text unchanged.
 */
package com.lannonex.tob.login.holder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lannonex.tob.login.R
import com.lannonex.tob.login.model.ChooseBankCard

class ChooseBankCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    fun fillData(bankCard: ChooseBankCard) {
        Glide.with(itemView.context).load(bankCard.iconId).into(itemView.findViewById<ImageView>(R.id.ivIcon))
        itemView.findViewById<TextView>(R.id.tvBankName).text = bankCard.cardName
        itemView.findViewById<TextView>(R.id.tvCardNumber).text = bankCard.cardSmall
        // The box's selected state mirrors the model's flag, so rebinding a recycled row resets
        // it.
        itemView.findViewById<CheckBox>(R.id.cbSelected).isSelected = bankCard.selected
    }
}
