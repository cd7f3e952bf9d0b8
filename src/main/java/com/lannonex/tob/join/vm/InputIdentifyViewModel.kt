/*
 * Checks that both the name and the ID-number inputs are filled, and reports the result as a new
 * LiveData.
 */
package com.lannonex.tob.join.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lannonex.tob.base.BaseViewModel

/**
 * 类描述：输入姓名和身份证号ViewModel
 */
class InputIdentifyViewModel : BaseViewModel<Boolean>() {
    fun inputComplete(name: String, identify: String): LiveData<Boolean> {
        // Whitespace counts as input; only a zero-length string makes the result false.
        val inputEnable = name.isNotEmpty() && identify.isNotEmpty()
        return MutableLiveData<Boolean>().also {
            it.value = inputEnable
        }
    }

    fun skip2FaceRecognition(activity: AppCompatActivity) {

    }
}
