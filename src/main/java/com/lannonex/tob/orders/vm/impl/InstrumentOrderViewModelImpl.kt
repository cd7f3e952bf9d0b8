/*
 * Fetches instrument income data: an income summary, a page of income records for a filter, and
 * the hospital list. Each method builds an InstrumentService from the shared Retrofit instance. It
 * runs the request on a new thread and delivers the result on the Android main thread. A reply
 * whose errorCode is not 0 becomes a Throwable carrying errorMsg and goes to onFailed, the same
 * callback that receives transport errors.
 */
package com.lannonex.tob.orders.vm.impl

import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.orders.InstrumentService
import com.lannonex.tob.orders.model.Hospital
import com.lannonex.tob.orders.model.IncomeStatistical
import com.lannonex.tob.orders.model.InstrumentFilter
import com.lannonex.tob.orders.model.InstrumentIncom
import com.lannonex.tob.orders.vm.InstrumentOrderViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InstrumentOrderViewModelImpl : InstrumentOrderViewModel() {
    /**
     * Only the reply's data field reaches onSuccess. For example, errorCode 3 with errorMsg
     * "expired" ends in onFailed with that message, and onSuccess is not called.
     */
    override fun requestInstrumentStatical(userToken: String, onSuccess: (data: IncomeStatistical) -> Unit, onFailed: (Throwable) -> Unit) {
        HttpFactorys.getRetrofit()
                .create(InstrumentService::class.java)
                .getIncomeStatistical(userToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    Logger.i("requestInstrumentStatical ----- ${it.errorCode}")
                    if (it.errorCode == 0) {
                        onSuccess(it.data)
                    } else {
                        onFailed(Throwable(it.errorMsg))
                    }
                }, {
                    Logger.e("requestInstrumentStatical error----- $it")
                    onFailed(it)
                })

    }

    /**
     * Sends the filter's date range and hospital id plus pageNumber, which is not part of filter
     * and must already hold the wanted page. onSuccess receives the list nested inside data.
     */
    override fun requestIncomeList(userToken: String, filter: InstrumentFilter, onSuccess: (data: List<InstrumentIncom>) -> Unit, onFailed: (Throwable) -> Unit) {
        HttpFactorys.getRetrofit()
                .create(InstrumentService::class.java)
                .getIncomeList(userToken, filter.dateArea.start, filter.dateArea.end, pageNumber, filter.hospital.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    Logger.i("requestIncomeList ----- ${it.errorCode}")
                    if (it.errorCode == 0) {
                        onSuccess(it.data.list)
                    } else {
                        onFailed(Throwable(it.errorMsg))
                    }
                }, {
                    Logger.e("requestIncomeList error----- $it")
                    onFailed(it)
                })
    }

    /**
     * Unlike requestIncomeList, the reply's data is passed on directly as the hospital list.
     */
    override fun requestHospitalList(userToken: String, onSuccess: (data: List<Hospital>) -> Unit, onFailed: (Throwable) -> Unit) {
        HttpFactorys.getRetrofit()
                .create(InstrumentService::class.java)
                .getHospitalList(userToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    Logger.i("requestHospitalList ----- ${it.errorCode}")
                    if (it.errorCode == 0) {
                        onSuccess(it.data)
                    } else {
                        onFailed(Throwable(it.errorMsg))
                    }
                }, {
                    Logger.e("requestHospitalList error----- $it")
                    onFailed(it)
                })
    }
}
