/*
 * Turns a ServiceTime selection into comma-joined request fields and sends it to the server,
 * either as a first submission or as an update, and checks a selection before it is sent. Each
 * network method builds the tag string from serviceContents names and the day string from weeks.
 * It then calls NetService on a new thread. On the main thread it calls onSuccess when errorCode
 * is 0, or onError with the server's errorMsg otherwise. canSubmit checks days, start time and end
 * time and returns its verdict already set in a LiveData, with an empty string meaning the
 * selection is complete.
 */
package com.lannonex.tob.join.vm.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.join.NetService
import com.lannonex.tob.join.model.ServiceTime
import com.lannonex.tob.join.vm.IServiceTimeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ServiceTimeViewModel : IServiceTimeViewModel() {

    /**
     * Maps each weekday name to its number, Monday "1" through Sunday "7".
     */
    val dayMap = mapOf("星期一" to "1", "星期二" to "2", "星期三" to "3",
            "星期四" to "4", "星期五" to "5", "星期六" to "6", "星期日" to "7")

    /**
     * Example: contents named A and B with weeks 1 and 3 send "A,B" and "1,3"; empty lists send
     * empty strings.
     */
    override fun submitAccompanyInfo(userToken: String, ticketId: String,
                                     serviceTime: ServiceTime,
                                     onSuccess: () -> Unit, onError: (e: Throwable) -> Unit) {
        val serviceTags = mutableListOf<String>()
        // Only each content's name is sent, in list order.
        serviceTime.serviceContents.forEach {
            serviceTags.add(it.name)
        }
        val contentStr = serviceTags.joinToString(separator = ",")
        val serviceDayStr = serviceTime.weeks.joinToString(separator = ",")
        Logger.i("submitAccompanyInfo tags=$contentStr days=$serviceDayStr")

        val service = HttpFactorys.getRetrofit().create(NetService::class.java)
        service.submitAccompanyInfo(userToken, ticketId, contentStr, serviceDayStr,
                serviceTime.startHour, serviceTime.startMinute, serviceTime.endHour, serviceTime.endMinute)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        onSuccess()
                    } else {
                        Logger.e("submitAccompanyInfo----error=" + it.errorMsg)
                        onError(Throwable(it.errorMsg))
                    }
                }, { onError(it) })
    }

    /**
     * Sends the same request as the overload above, but reads the serviceTime member instead of an
     * argument, so that member must be filled before this is called.
     */
    override fun submitAccompanyInfo(userToken: String, ticketId: String, onSuccess: () -> Unit,
                                     onError: (e: Throwable) -> Unit) {
        val serviceTags = mutableListOf<String>()
        serviceTime.serviceContents.forEach {
            serviceTags.add(it.name)
        }
        val serviceDayStr = serviceTime.weeks.joinToString(separator = ",")
        val contentStr = serviceTags.joinToString(separator = ",")

        Logger.i("submitAccompanyInfo tags=$contentStr days=$serviceDayStr")
        val service = HttpFactorys.getRetrofit().create(NetService::class.java)
        service.submitAccompanyInfo(userToken, ticketId, contentStr, serviceDayStr,
                serviceTime.startHour, serviceTime.startMinute, serviceTime.endHour, serviceTime.endMinute)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        onSuccess()
                    } else {
                        Logger.e("submitAccompanyInfo----error=" + it.errorMsg)
                        onError(Throwable(it.errorMsg))
                    }
                }, { onError(it) })
    }

    /**
     * Sends the same fields as submitAccompanyInfo to the update endpoint, plus a fixed trailing
     * argument "1".
     */
    override fun updateAccompanyInfo(userToken: String, ticketId: String, serviceTime: ServiceTime,
                                     onSuccess: () -> Unit, onError: (e: Throwable) -> Unit) {
        val serviceTags = mutableListOf<String>()
        serviceTime.serviceContents.forEach {
            serviceTags.add(it.name)
        }
        val contentStr = serviceTags.joinToString(separator = ",")
        val serviceDayStr = serviceTime.weeks.joinToString(separator = ",")
        Logger.i("updateAccompanyInfo tags=$contentStr days=$serviceDayStr")

        val service = HttpFactorys.getRetrofit().create(NetService::class.java)
        service.updateAccompanyInfo(userToken, ticketId, contentStr, serviceDayStr,
                serviceTime.startHour, serviceTime.startMinute, serviceTime.endHour, serviceTime.endMinute, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    // As with submission, only errorCode 0 counts as success, whatever data the
                    // reply carries.
                    if (it.errorCode == 0) {
                        onSuccess()
                    } else {
                        Logger.e("submitAccompanyInfo----error=" + it.errorMsg)
                        onError(Throwable(it.errorMsg))
                    }
                }, { onError(it) })
    }

    /**
     * The LiveData's value is set synchronously before it is returned. It holds a prompt for the
     * first missing item, or an empty string when days, start time and end time are all present.
     */
    override fun canSubmit(serviceTime: ServiceTime): LiveData<String> {
        val mutableLiveData = MutableLiveData<String>()
        // The day check reads serviceDays, while the submit methods build their day string from
        // weeks.
        if (serviceTime.serviceDays.isEmpty()) {
            mutableLiveData.value = "请选择服务日"
            return mutableLiveData
        }
        // Start time is checked before end time, so when both are missing the start prompt is
        // returned. Hour and minute must both be non-empty strings.
        if (serviceTime.startHour.isNotEmpty() && serviceTime.startMinute.isNotEmpty()) {
            if (serviceTime.endHour.isNotEmpty() && serviceTime.endMinute.isNotEmpty()) {
                // An empty string signals that the selection may be submitted.
                mutableLiveData.value = ""
            } else {
                mutableLiveData.value = "请选择结束服务时间"
                return mutableLiveData
            }
        } else {
            mutableLiveData.value = "请选择开始服务时间"
            return mutableLiveData
        }
        return mutableLiveData
    }

}
