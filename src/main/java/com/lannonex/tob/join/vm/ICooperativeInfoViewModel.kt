/*
 * Abstract contract that exposes whether instrument fields accept input as LiveData, provides a
 * setter for that flag, and submits a SubmitInstrumentRequestBuilder through callbacks.
 */
package com.lannonex.tob.join.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.lannonex.tob.join.model.SubmitInstrumentRequestBuilder

abstract class ICooperativeInfoViewModel : ViewModel(){

    abstract fun instrumentCanInput(): LiveData<Boolean>
    abstract fun setCanInput(canInput:Boolean)
    abstract fun submit(requestBuilder: SubmitInstrumentRequestBuilder,onSuccess: (String) -> Unit,onFailed:(Throwable)->Unit)

}
