/*
 * Shows one gift's exchange rate. The icon is loaded from the gift's resource id through
 * ContextCompat, and the multiplier is padded with spaces around an equals sign, so times 10 reads
 * " = 10 ".
 */
package com.lannonex.tob.orders.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.GiftScale

class GiftScaleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun fillData(gift: GiftScale) {
        itemView.findViewById<ImageView>(R.id.ivGiftIcon).setImageDrawable(ContextCompat.getDrawable(itemView.context, gift.iconId))
        itemView.findViewById<TextView>(R.id.tvCount).text = " = ${gift.times} "
    }

}
