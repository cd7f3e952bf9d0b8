/*
 * Abstract contract for a view model that holds an optional BusinessContact, uploads a photo by
 * path, submits a SubmitInstrumentRequestBuilder, and exposes messages as LiveData. Upload
 * failures arrive as strings and submit failures as Throwables.
 */
package com.lannonex.tob.join.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.lannonex.tob.join.model.BusinessContact
import com.lannonex.tob.join.model.SubmitInstrumentRequestBuilder

abstract class IBusinessContactViewModel : ViewModel(){

    var businessContact : BusinessContact? = null

    abstract fun messageLiveData() : LiveData<String>

    abstract fun uploadPhoto(photoPath: String, onSuccess: (String) -> Unit,onFailed:(String)->Unit)

    abstract fun submitBusinessJoinInfo(requestBuilder: SubmitInstrumentRequestBuilder,onSuccess: (String) -> Unit,onFailed:(Throwable)->Unit)
}
