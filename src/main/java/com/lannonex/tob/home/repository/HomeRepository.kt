/*
 * Turns a parsed home response into the ordered rows that the home screen shows, and publishes the
 * unread message count. setListItems must run before itemList is read. It rebuilds the list as
 * banner, profit, task counters and businesses, in that order, and tags each row with a
 * HomeFragment view type. Each business gets a colored or gray icon depending on its derived
 * membership.
 */
package com.lannonex.tob.home.repository

import androidx.lifecycle.MutableLiveData

import com.lannonex.tob.home.HomeFragment
import com.lannonex.tob.home.R
import com.lannonex.tob.home.model.Business
import com.lannonex.tob.home.model.HomeHolderItem
import com.lannonex.tob.home.model.HomeJsonModel
import com.lannonex.tob.home.model.OrderCountItem

class HomeRepository {

    /**
     * This is set with setValue, so setListItems must be called on the main thread.
     */
    var messageCount = MutableLiveData<Int>()
    var itemList = mutableListOf<HomeHolderItem<*>>()

    fun setListItems(jsonModel: HomeJsonModel) {
        messageCount.value = jsonModel.messageCount
        // A new list replaces the old one, so a rebuild does not change lists that were returned
        // earlier.
        this.itemList = mutableListOf()

        val bannerItem = HomeHolderItem<Any>()
        bannerItem.data = jsonModel.banner.bannerList
        bannerItem.viewType = HomeFragment.BannerViewType
        itemList.add(bannerItem)

        val profitItem = HomeHolderItem<Any>()
        profitItem.data = jsonModel.profit.toString()
        profitItem.viewType = HomeFragment.ProfitViewType
        itemList.add(profitItem)

        val orderCountItem = HomeHolderItem<Any>()
        orderCountItem.data =
            OrderCountItem(jsonModel.needTakeCount, jsonModel.takenCount, jsonModel.finishedCount)
        orderCountItem.viewType = HomeFragment.TasksViewType
        itemList.add(orderCountItem)

        val businessesItem = HomeHolderItem<Any>()
        val list = mutableListOf<Business>()
        // Names other than the four matched below keep their existing imageResourceId, but every
        // business is still added to the list.
        jsonModel.business.businessList.forEach {
            when (it.businessName) {
                "共享医械" -> {
                    // membered is true only when status equals JoinStatus.AUTH_SUCCESS, so a
                    // business with any other status gets the gray icon.
                    it.imageResourceId = if (it.membered) {
                        R.drawable.ic_medical
                    } else {
                        R.drawable.ic_medical_gray
                    }
                }
                "健康上门" -> {
                    it.imageResourceId = if (it.membered) {
                        R.drawable.ic_health
                    } else {
                        R.drawable.ic_health_gray
                    }
                }
                "康复病房" -> {
                    it.imageResourceId = if (it.membered) {
                        R.drawable.ic_ward
                    } else {
                        R.drawable.ic_ward_gray
                    }
                }
                "兔子陪诊" -> {
                    it.imageResourceId = if (it.membered) {
                        R.drawable.ic_rabbit
                    } else {
                        R.drawable.ic_rabbit_gray
                    }
                }
            }
            list.add(it)
        }
        businessesItem.viewType = HomeFragment.BusinessesViewType
        businessesItem.data = list
        itemList.add(businessesItem)
    }

    fun saveHomeDataToCache(itemList: List<HomeHolderItem<*>>) {

    }

}
