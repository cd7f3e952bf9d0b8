/*
 * Sets out, as callback-style methods for subclasses to implement, the requests an
 * instrument-income screen needs: summary statistics, a filtered income list and the hospital
 * list. It also holds a shared page counter.
 */
package com.lannonex.tob.orders.vm

import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.orders.model.Hospital
import com.lannonex.tob.orders.model.IncomeStatistical
import com.lannonex.tob.orders.model.InstrumentFilter
import com.lannonex.tob.orders.model.InstrumentIncom

abstract class InstrumentOrderViewModel : BaseViewModel<Any>() {

    /**
     * Public and mutable, starting at 1; none of the abstract methods takes a page argument.
     */
    var pageNumber: Int = 1

    abstract fun requestInstrumentStatical(userToken: String,
                                           onSuccess: (IncomeStatistical) -> Unit,
                                           onFailed: (Throwable) -> Unit)

    abstract fun requestIncomeList(userToken: String, filter: InstrumentFilter ,
                                   onSuccess: (List<InstrumentIncom>) -> Unit,
                                   onFailed: (Throwable) -> Unit)

    abstract fun requestHospitalList(userToken: String , onSuccess: (List<Hospital>) -> Unit,  onFailed: (Throwable) -> Unit)
}
