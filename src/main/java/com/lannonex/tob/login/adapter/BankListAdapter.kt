/*
 * Feeds a RecyclerView one row per BankCard in bankList, inflating holder_bank_item for each row
 * and letting BankViewHolder.fillData draw the card.
 */
package com.lannonex.tob.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.login.R
import com.lannonex.tob.login.holder.BankViewHolder
import com.lannonex.tob.login.model.BankCard

class BankListAdapter :RecyclerView.Adapter<BankViewHolder>(){
    /**
     * Replacing this list does not redraw the RecyclerView by itself, so the caller must also
     * notify the adapter.
     */
    var bankList: List<BankCard> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_bank_item, parent, false)
        return BankViewHolder(view)
    }

    override fun getItemCount(): Int {
        return bankList.size
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.fillData(bankList[position])
    }

}
