/*
 * Fetches a hospital's departments and the doctor levels, and turns each response into a
 * FilterItem list. Each call builds a NetService from HttpFactorys' Retrofit, runs the request on
 * a new thread, and reports to callbacks on the main thread. A response counts as success only
 * when errorCode is 0. Otherwise errorMsg is wrapped in a Throwable, and transport errors go
 * straight to onFailed.
 */
package com.lannonex.tob.join.vm

import androidx.lifecycle.ViewModel

import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.join.NetService
import com.lannonex.tob.join.model.FilterItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class DoctorAuthViewModel : ViewModel() {

    fun getDepartmentByHospital(
        userToken: String,
        hospitalId: String,
        onSuccess: (List<FilterItem>) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        HttpFactorys.getRetrofit().create(NetService::class.java)
            .requestHospitalDepartment(userToken, hospitalId)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
            .subscribe(Consumer {
                Logger.i("requestDepartment response----" + it.errorCode + " " + it.errorMsg)
                if (it.errorCode == 0) {
                    val filterItems = mutableListOf<FilterItem>()
                    // Departments arrive as plain strings, so each one becomes a FilterItem with
                    // an empty second field. Doctor levels fill that field with an id.
                    it.data.forEach { department ->
                        filterItems.add(FilterItem(department, ""))
                    }
                    onSuccess(filterItems)
                } else {
                    onFailed(Throwable(it.errorMsg))
                }


            }, Consumer {
                onFailed(it)
            })

    }

    fun getDoctorLevel(
        userToken: String,
        onSuccess: (List<FilterItem>) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        HttpFactorys.getRetrofit().create(NetService::class.java).requestDoctorLeves(userToken)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
            .subscribe(Consumer {
                Logger.i("getDoctorLevel response----" + it.errorCode + " " + it.errorMsg)
                if (it.errorCode == 0) {
                    val list = mutableListOf<FilterItem>()
                    it.data.forEach {
                        // Each entry is a JSON object read by key. If name or id is missing, this
                        // throws inside the success consumer, and RxJava passes the exception to
                        // the error consumer, which calls onFailed.
                        val title = it.get("name").asString
                        val id = it.get("id").asString
                        list.add(FilterItem(title, id))
                    }
                    onSuccess(list)
                } else {
                    onFailed(Throwable(it.errorMsg))
                }
            }, Consumer {
                onFailed(it)
            })
    }

}
