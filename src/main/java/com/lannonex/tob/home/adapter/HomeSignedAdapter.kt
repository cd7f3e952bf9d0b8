/*
 * Builds the signed-in home list from a flat list of typed items, where each item carries its own
 * view type and payload. getItemViewType reports the item's viewType to RecyclerView, which passes
 * it to onCreateViewHolder to pick the holder class and layout. onBindViewHolder switches on the
 * same viewType to cast both the payload and the holder, so an item's viewType and data type must
 * always agree. Item types come from constants on HomeFragment.
 */
package com.lannonex.tob.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lannonex.tob.home.HomeFragment
import com.lannonex.tob.home.R
import com.lannonex.tob.home.holder.BannerHolder
import com.lannonex.tob.home.holder.BusinessesHolder
import com.lannonex.tob.home.holder.OrderCountHolder
import com.lannonex.tob.home.holder.ProfitHolder
import com.lannonex.tob.home.model.BannerItem
import com.lannonex.tob.home.model.Business
import com.lannonex.tob.home.model.HomeHolderItem
import com.lannonex.tob.home.model.OrderCountItem

class HomeSignedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Each item's data must match its viewType: a List of BannerItem for banner, a String for
     * profit, an OrderCountItem for tasks, and a List of Business for businesses. The casts in
     * onBindViewHolder are unchecked, so a mismatch fails only when the payload or holder is used.
     */
    var itemList: List<HomeHolderItem<*>> = mutableListOf()

    /**
     * Inflates with the parent and attachToRoot=false, so each row gets layout params from the
     * RecyclerView without being added to it. A viewType not handled below leaves viewHolder null,
     * and the !! throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        // view types: 1001 banner, 1002 profit, 1003 order count, 1004 businesses
        when (viewType) {
            HomeFragment.BannerViewType -> {
                viewHolder = BannerHolder(
                        getLayoutInflater(parent.context).inflate(
                                R.layout.holder_header, parent, false
                        )
                )
            }
            HomeFragment.ProfitViewType -> {
                viewHolder = ProfitHolder(
                        getLayoutInflater(parent.context).inflate(
                                R.layout.holder_profit, parent, false
                        )
                )
            }
            HomeFragment.TasksViewType -> {
                viewHolder = OrderCountHolder(
                        getLayoutInflater(parent.context).inflate(
                                R.layout.holder_order_count, parent, false
                        )
                )
            }
            HomeFragment.BusinessesViewType -> {
                viewHolder = BusinessesHolder(
                        getLayoutInflater(parent.context).inflate(
                                R.layout.holder_businesses, parent, false
                        )
                )
            }
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homeHolderItem = itemList[position]
        // Switches on the item's own viewType rather than the holder's, which matches only because
        // getItemViewType returns this same value for the position.
        when (homeHolderItem.viewType) {
            HomeFragment.BannerViewType -> {
                val bannerList = homeHolderItem.data as List<BannerItem>
                (holder as BannerHolder).fillData(bannerList)
            }
            HomeFragment.ProfitViewType -> {
                val profit = homeHolderItem.data as String
                (holder as ProfitHolder).fillData(profit)
            }
            HomeFragment.TasksViewType -> {
                val orderCountItem = homeHolderItem.data as OrderCountItem
                (holder as OrderCountHolder).fillData(orderCountItem)
            }
            HomeFragment.BusinessesViewType -> {
                val businessList = homeHolderItem.data as List<Business>
                (holder as BusinessesHolder).fillData(businessList)
            }
        }

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * This value becomes the viewType argument of onCreateViewHolder, and RecyclerView reuses
     * holders only among rows with the same value.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].viewType
    }

    private fun getLayoutInflater(context: Context): LayoutInflater {
        return LayoutInflater.from(context)
    }

}
