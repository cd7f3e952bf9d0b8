/*
 * Declares the home ViewModel contract over a list of home rows. It covers a token-based request
 * with success and failure callbacks, conversion of a parsed response into rows, and exposing the
 * rows and the message count as LiveData.
 */
package com.lannonex.tob.home.vm

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.base.Response
import com.lannonex.tob.home.model.HomeHolderItem
import com.lannonex.tob.home.model.HomeJsonModel

abstract class HomeViewModel : BaseViewModel<List<HomeHolderItem<*>>>() {

    abstract fun requestHomeData(
        userToken: String,
        onSuccess: (Response<JsonObject>) -> Unit,
        onFailed: (Throwable) -> Unit
    )

    abstract fun coverJsonToListItems(jsonModel: HomeJsonModel): List<HomeHolderItem<*>>

    abstract fun saveHomeDataToCache(itemList: List<HomeHolderItem<*>>)
    abstract fun getMessageCount(): LiveData<Int>
    abstract fun getHomeData(): LiveData<List<HomeHolderItem<*>>>


}
