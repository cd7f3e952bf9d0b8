/*
 * Shows ChooseBankCard entries in holder_with_draw_bank_item rows and reports each row tap to an
 * optional listener, passing the tapped row view and the position it was bound at.
 */
package com.lannonex.tob.login.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.login.R
import com.lannonex.tob.login.holder.ChooseBankCardHolder
import com.lannonex.tob.login.model.ChooseBankCard
import listener.RecyclerViewListener

class ChooseCardAdapter :RecyclerView.Adapter<ChooseBankCardHolder>(){
    var cardList: List<ChooseBankCard> = ArrayList()
    /**
     * When this is null, taps on rows are ignored; it is read at click time, so it may be set
     * after rows have been bound.
     */
    var onItemClickListener:RecyclerViewListener.OnItemClickListener?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseBankCardHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_with_draw_bank_item, parent, false)
        return ChooseBankCardHolder(view)
    }

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun onBindViewHolder(cardHolder: ChooseBankCardHolder, position: Int) {
        cardHolder.fillData(cardList[position])
        // The click listener is replaced on every bind, so a recycled row view always reports the
        // position from its latest binding.
        cardHolder.itemView.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                onItemClickListener?.OnItemClick(cardHolder.itemView,position)
            }

        })
    }

}
