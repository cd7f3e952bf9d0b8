/*
 * Implements the home ViewModel on top of a single HomeRepository. It fetches home data through
 * Retrofit and RxJava and hands row building to the repository. coverJsonToListItems takes an
 * already parsed HomeJsonModel, and it must run before getHomeData can return the new rows.
 */
package com.lannonex.tob.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.lannonex.tob.base.Response
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.home.NetService
import com.lannonex.tob.home.model.HomeHolderItem
import com.lannonex.tob.home.model.HomeJsonModel
import com.lannonex.tob.home.repository.HomeRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class HomeViewModelImpl : HomeViewModel() {

    private val repository = HomeRepository()

    private val disposables = CompositeDisposable()

    override fun getMessageCount(): LiveData<Int> {
        return repository.messageCount
    }

    /**
     * Returns a new LiveData that holds the list as it is at call time. It does not update when
     * the repository later rebuilds the list.
     */
    override fun getHomeData(): LiveData<List<HomeHolderItem<*>>> {
        val liveData = MutableLiveData<List<HomeHolderItem<*>>>()
        liveData.value = repository.itemList
        return liveData
    }

    override fun saveHomeDataToCache(itemList: List<HomeHolderItem<*>>) {
        repository.saveHomeDataToCache(itemList)

    }

    override fun coverJsonToListItems(jsonModel: HomeJsonModel): List<HomeHolderItem<*>> {
        repository.setListItems(jsonModel)
        return repository.itemList
    }

    override fun requestHomeData(
        userToken: String,
        onSuccess: (Response<JsonObject>) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        // The request runs on a new thread, and both callbacks are delivered on the main thread.
        val disposable = HttpFactorys.getRetrofit().create(NetService::class.java).requestHomeData(userToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                Logger.i("requestHomeData data=${it.errorMsg}")
                // An errorCode of 0 means success. Any other code is reported to onFailed as a
                // Throwable that carries errorMsg.
                if (it.errorCode == 0) {
                    Logger.e("requestHomeData data=${it.data}")
                    onSuccess.invoke(it)
                } else {
                    onFailed.invoke(Throwable(it.errorMsg))
                }
            }, {
                onFailed.invoke(it)
            })
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Clearing pending requests here stops callbacks from arriving after the ViewModel is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

}
