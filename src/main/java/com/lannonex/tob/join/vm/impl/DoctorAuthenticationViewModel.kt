/*
 * Sends a doctor's verification form to the server and uploads license images to UpYun storage.
 * submitAuthentication posts the builder's fields through a Retrofit NetService and passes the
 * reply to the success or failure callback according to its errorCode. uploadImage stores a local
 * file under a time-based remote path and reports the host plus that path as the image URL. The
 * two calls are independent and share no state.
 */
package com.lannonex.tob.join.vm.impl

import com.upyun.library.common.ResumeUploader
import com.upyun.library.listener.UpCompleteListener
import com.upyun.library.utils.UpYunUtils
import com.lannonex.tob.base.Constants
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.join.NetService
import com.lannonex.tob.join.ui.DoctorAuthenticationFragment
import com.lannonex.tob.join.vm.IDoctorAuthenticationViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class DoctorAuthenticationViewModel : IDoctorAuthenticationViewModel() {

    /**
     * Patterns for the day folder and the hour-minute folder of the upload path built in
     * uploadImage.
     */
    val dateFormat = "yyyyMMdd"
    val minuteFormat = "HHmm"

    override fun submitAuthentication(userToken: String,
                             builder: DoctorAuthenticationFragment.AuthorBuilder,
                             onSuccess: (data: String) -> Unit, onFailed: (e: Throwable) -> Unit) {
        val service = HttpFactorys.getRetrofit().create(NetService::class.java)
        // Only the first certificate is sent; an empty certificates collection makes this index
        // access throw before any request is made.
        service.submitDoctorAuth(userToken, builder.doctorName,
                builder.hospitalId, builder.levelId, builder.department,
                builder.info, builder.certificates[0], builder.phoneNumber,
                builder.sex, builder.indentityNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    Logger.i("submitDoctorAuth response----" + it.errorCode + " " + it.errorMsg)
                    // errorCode 0 means success; any other code becomes a Throwable carrying the
                    // server's errorMsg.
                    if (it.errorCode == 0) {
                        onSuccess(it.data)
                    } else {
                        onFailed(Throwable(it.errorMsg))
                    }
                }, {
                    onFailed(it)
                })
    }

    override fun uploadImage(imagePath: String, onSuccess: (String) -> Unit, onFailed: (e: String) -> Unit) {
        val mImage = File(imagePath)
        val fileName: String = mImage.name
        val index = fileName.lastIndexOf(".")
        // Keeps the extension with its dot, e.g. "photo.jpg" gives ".jpg"; a name without a dot
        // gives an empty suffix.
        val extra = if (index >= 0) fileName.substring(index) else ""
        val date = Date()
        val day = SimpleDateFormat(dateFormat).format(date)
        // Day, minute and millisecond all come from the same Date, so the folders and the file
        // name agree.
        val minute = SimpleDateFormat(minuteFormat).format(date)
        // SSSS pads the millisecond field to four digits, so 37 ms gives "0037" and a ".jpg" file
        // is stored as "0037_.jpg".
        val ms = SimpleDateFormat("SSSS").format(date)
        val path = "/upload/B/license/" + day + "/" + minute + "/" + ms + "_" + extra
        Logger.i("path=$path")
        val resumeUploader = ResumeUploader(Constants.UPYUN_BUCKET,
                Constants.UPYUN_OPERATOR, UpYunUtils.md5(Constants.UPYUN_PASSWORD))
        resumeUploader.setCheckMD5(true)
        // The progress listener does nothing, so only the completion callback reports to the
        // caller.
        resumeUploader.setOnProgressListener { _, _ -> }
        resumeUploader.upload(mImage, path, null, UpCompleteListener { isComplete, result ->
            if (isComplete) {
                // The URL is the image host followed by exactly the path used for the upload.
                val imageUrl = Constants.UPYUN_IMAGE_HOST + path
                onSuccess(imageUrl)
            } else {
                Logger.e("upload Failed ------- $result")
                // A null result is reported as an empty message.
                onFailed(result ?: "")
            }
        })
    }
}
