/*
 * Validates the inherited business contact form, uploads a licence photo to UpYun and submits the
 * join request through Retrofit. messageLiveData checks the fields in order and yields a prompt
 * for the first one that is missing. uploadPhoto returns a public URL, which callers can put into
 * the request builder's photoUrl before calling submitBusinessJoinInfo. Upload and network results
 * reach callers only through the success and failure callbacks.
 */
package com.lannonex.tob.join.vm.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.upyun.library.common.ResumeUploader
import com.upyun.library.listener.UpCompleteListener
import com.upyun.library.utils.UpYunUtils
import com.lannonex.tob.base.App
import com.lannonex.tob.base.Constants
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.join.NetService
import com.lannonex.tob.join.model.SubmitInstrumentRequestBuilder
import com.lannonex.tob.join.vm.IBusinessContactViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 类描述：业务合作-联系人接口 ViewModel
 */
class BusinessContactViewModel : IBusinessContactViewModel() {

    /**
     * Each call returns a new LiveData. When the contact, the company and an existing photo file
     * are all present, its value is never set, so an unset value means the form is complete.
     */
    override fun messageLiveData(): LiveData<String> {
        val message = MutableLiveData<String>()
        val business = businessContact
        if (business?.contact.isNullOrEmpty()) {
            message.value = "请输入联系人姓名"
        } else if (businessContact?.company.isNullOrEmpty()) {
            message.value = "请输入公司名称"
        } else {
            // A photo path that no longer exists on disk is treated the same as a missing photo.
            if (businessContact?.photoFile == null || businessContact?.photoFile?.exists()!!.not()) {
                message.value = "请上传营业执照"
            }
        }

        return message
    }

    override fun submitBusinessJoinInfo(
        requestBuilder: SubmitInstrumentRequestBuilder,
        onSuccess: (String) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        val service = HttpFactorys.getRetrofit().create(NetService::class.java)
        // App.userToken!! throws a NullPointerException before any request is made if the token is
        // null.
        service.submitInstrumentInfo(
            App.userToken!!,
            requestBuilder.ticketId,
            requestBuilder.joinType,
            requestBuilder.fullName,
            requestBuilder.indentity,
            requestBuilder.businessName,
            requestBuilder.hospitalName,
            requestBuilder.hospitalAddress,
            requestBuilder.instrumentCount,
            requestBuilder.contact,
            requestBuilder.isShareBed,
            requestBuilder.photoUrl
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                // Although observeOn is written first, the request still runs on a new thread and
                // this callback still runs on the main thread.
                Logger.i("submitBusinessJoinInfo response code=${it.errorCode}")
                if (it.errorCode == 0) {
                    onSuccess("提交成功！")
                } else {
                    onFailed(Throwable(it.errorMsg))
                }
            }, {
                onFailed(it)
            })
    }

    val dateFormat = "yyyyMMdd"
    val minuteFormat = "HHmm"

    override fun uploadPhoto(photoPath: String, onSuccess: (url: String) -> Unit, onFailed: (msg: String) -> Unit) {
        val uploadFile = File(photoPath)

        var file_name = uploadFile.name
        // file extension including the dot, empty when there is none
        val dotIndex = file_name.lastIndexOf(".")
        var subfix = if (dotIndex >= 0) file_name.substring(dotIndex) else ""

        // One Date feeds all three formats, so the date, minute and millisecond parts all come
        // from the same instant.
        var date = Date()
        var date_yyyyMMdd = SimpleDateFormat(dateFormat).format(date)
        var date_hhmm = SimpleDateFormat(minuteFormat).format(date)
        var date_mills = SimpleDateFormat("SSSS").format(date)

        // Only the extension of the original name is kept. For example, photo.jpg becomes
        // /upload/B/license/yyyyMMdd/HHmm/SSSS_.jpg, with the placeholders filled from that
        // instant.
        var path = "/upload/B/license/" + date_yyyyMMdd + "/" + date_hhmm + "/" + date_mills + "_" + subfix
        Logger.i("path=$path")

        val uploader = ResumeUploader(
            Constants.UPYUN_BUCKET,
            Constants.UPYUN_OPERATOR, UpYunUtils.md5(Constants.UPYUN_PASSWORD)
        )
        uploader.setCheckMD5(true)
        uploader.setOnProgressListener { _, _ -> }
        uploader.upload(uploadFile, path, null, UpCompleteListener { isSuccess, msg ->
            if (isSuccess) {
                // The returned URL is the image host joined with the same storage path, so it
                // points at the uploaded file.
                onSuccess(Constants.UPYUN_IMAGE_HOST + path)
            } else {
                Logger.e("upload Failed ------- $msg")
                onFailed("$msg")
            }
        })
    }


}
