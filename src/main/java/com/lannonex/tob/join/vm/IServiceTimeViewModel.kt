/*
 * Abstract contract that holds a mutable ServiceTime in serviceTime. One submitAccompanyInfo
 * overload takes no ServiceTime argument, while the other overload and updateAccompanyInfo take
 * one explicitly. canSubmit checks a given ServiceTime and answers through a LiveData<String>.
 */
package com.lannonex.tob.join.vm

import androidx.lifecycle.LiveData

import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.join.model.ServiceTime

abstract class IServiceTimeViewModel : BaseViewModel<LiveData<String>>(){
    var serviceTime = ServiceTime()

    abstract fun submitAccompanyInfo(
        userToken: String,
        ticketId: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    abstract fun submitAccompanyInfo(
        userToken: String,
        ticketId: String,
        serviceTime: ServiceTime,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    abstract fun updateAccompanyInfo(userToken:String,ticketId: String,serviceTime: ServiceTime,onSuccess: () -> Unit,onError:(Throwable)->Unit)

    abstract fun canSubmit(serviceTime: ServiceTime): LiveData<String>
}
