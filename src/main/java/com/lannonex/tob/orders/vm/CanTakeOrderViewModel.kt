/*
 * Fetches the orders a user can take and takes an order, both through RabbitService. Each call
 * runs its request on a new thread and hands the result back on the main thread. Success is
 * reported only when the response errorCode is 0. Any other code becomes a Throwable carrying
 * errorMsg, and network errors reach onFailed unchanged.
 */
package com.lannonex.tob.orders.vm

import androidx.lifecycle.ViewModel
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.orders.RabbitService
import com.lannonex.tob.orders.model.Order
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CanTakeOrderViewModel : ViewModel() {
    /**
     * Coordinates are sent as their toString text, so 121.5 becomes "121.5", while pageIndex is
     * passed through as is.
     */
    fun requestCanTakeOrderList(userToken: String, longitude:Double, latitude:Double, pageIndex:Int,onSuccess: (List<Order>) -> Unit, onFailed: (Throwable) -> Unit) {
        HttpFactorys.getRetrofit().create(RabbitService::class.java)
                .getCanTakeList(userToken,longitude.toString(),latitude.toString(), pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    var errorCode = it.errorCode
                    var errorMsg = it.errorMsg
                    Logger.i("Can take order ----- "+it.data.totalCount)
                    if (errorCode == 0){
                        onSuccess(it.data.orderList)
                    }else{
                        onFailed(Throwable(errorMsg))
                    }
                }, {
                    onFailed(it)
                })
    }

    fun takeOrder(userToken: String,orderId:String, onSuccess: (String) -> Unit, onFailed: (Throwable) -> Unit){
        HttpFactorys.getRetrofit().create(RabbitService::class.java)
                .takeOrder(userToken,orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    Logger.i("takeOrder response=$errorMsg")
                    if (errorCode == 0){
                        // Whatever type data has, the caller receives only its toString result.
                        onSuccess(it.data.toString())
                    }else{
                        onFailed(Throwable(errorMsg))
                    }
                },{
                    onFailed(it)
                })
    }
}
