/*
 * Loads one page of the user's bill entries through BillsService, filtered by classify type and by
 * a start and end date. The request runs on a new thread and its result returns on the main
 * thread. An errorCode of 0 delivers the data list to onSuccess, while other codes and network
 * errors reach onFailed.
 */
package com.lannonex.tob.orders.vm

import androidx.lifecycle.ViewModel
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.orders.BillsService
import com.lannonex.tob.orders.model.IncomeFilter
import com.lannonex.tob.orders.model.OrderIncome
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyBillsViewModel : ViewModel() {

    fun requestIncomeList(userToken: String, incomeFilter: IncomeFilter, pageNumber: String, onSuccess: (List<OrderIncome>) -> Unit, onFailed: (Throwable) -> Unit) {

        // Arguments are positional (token, classifyType, pageNumber, then the start and end of the
        // date range), so their order must match getUserBills.
        HttpFactorys.getRetrofit().create(BillsService::class.java).getUserBills(userToken,
                incomeFilter.classify.classifyType,
                pageNumber,
                incomeFilter.dateArea.start,
                incomeFilter.dateArea.end)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    val errorCode = it.errorCode
                    val errorMsg = it.errorMsg
                    Logger.i("requestIncomeList $errorCode")
                    if (errorCode == 0) {
                        onSuccess(it.data.list)
                    } else {
                        onFailed(Throwable(errorMsg))
                    }
                }, {
                    onFailed(it)
                })

    }
}
