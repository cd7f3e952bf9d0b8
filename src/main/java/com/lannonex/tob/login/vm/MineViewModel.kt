/*
 * Builds the data for a user profile screen. It groups repository list items into sections,
 * fetches and saves user details through Retrofit calls run with RxJava, and uploads an image to
 * UpYun storage. The network calls deliver results on the main thread through success and failure
 * callbacks supplied by the caller. A response whose errorCode is not zero is turned into a
 * failure carrying its errorMsg. saveHeadUrl sends whatever headImg is already set on the given
 * UserDetail.
 */
package com.lannonex.tob.login.vm

import android.content.Context

import androidx.lifecycle.ViewModel

import com.upyun.library.common.ResumeUploader
import com.upyun.library.listener.UpCompleteListener
import com.upyun.library.utils.UpYunUtils
import com.lannonex.tob.base.App
import com.lannonex.tob.base.Constants
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.login.MineService
import com.lannonex.tob.login.model.MineListItem
import com.lannonex.tob.login.model.UserDetail
import com.lannonex.tob.login.repository.MineListRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class MineViewModel : ViewModel() {
    var instrumentJoined:Boolean = false
    var doctorJoined:Boolean = false
    var rabbitJoined:Boolean = false

    val repository = MineListRepository()
    val dateFormat = "yyyyMMdd"
    val minuteFormat = "HHmm"

    /**
     * Returns two sections in a fixed order: body items at index 0 and foot items at index 1.
     */
    fun getItemDatas(context: Context): List<List<MineListItem>> {
        val datas: MutableList<List<MineListItem>> = mutableListOf()
        datas.add(repository.getBodyItems(context))
        datas.add(repository.getFootItems(context))
        return datas
    }

    fun refreshUserDetail(
        userToken: String,
        onSuccess: (UserDetail) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        HttpFactorys.getRetrofit()
             .create(MineService::class.java)
            .getUserInfo(userToken)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.i("refreshUserDetail response------${it.errorMsg}")
                // An errorCode of 0 means success. Any other code wraps errorMsg in a Throwable
                // for onFailed, while transport errors reach onFailed through the second lambda.
                if (it.errorCode == 0) {
                    onSuccess(it.data)
                } else onFailed(Throwable(it.errorMsg))
            },{onFailed(it)})
    }

    fun uploadImage(imagePath:String,onSuccess: (String) -> Unit,onFailed:(String) -> Unit) {
        val imageFile = File(imagePath)
        val fileName = imageFile.name
        val index = fileName.lastIndexOf(".")
        // The suffix keeps the dot, so "photo.jpg" gives ".jpg". A name with no dot gives an empty
        // suffix.
        val suffix = if (index >= 0) fileName.substring(index) else ""
        val curDate = Date()
        val day = SimpleDateFormat(dateFormat).format(curDate)
        val minuteTime = SimpleDateFormat(minuteFormat).format(curDate)
        val milliTime = SimpleDateFormat("SSSS").format(curDate)
        // Remote paths are grouped by day and then by hour and minute. A file uploaded at 14:05
        // lands under "/upload/B/license/<yyyyMMdd>/1405/", followed by the millisecond field, an
        // underscore and the suffix.
        val path="/upload/B/license/${day}/${minuteTime}/"+milliTime+"_${suffix}"

        Logger.i("path=${path}")
        // The uploader is given the MD5 of the configured password, not the password itself.
        val uploader = ResumeUploader(Constants.UPYUN_BUCKET, Constants.UPYUN_OPERATOR, UpYunUtils.md5(Constants.UPYUN_PASSWORD));
        uploader.setCheckMD5(true)
        uploader.setOnProgressListener { current, total -> }
        uploader.upload(imageFile, path, null, UpCompleteListener {
            isComplete,errMsg->
            if (isComplete) {
                // On success the caller receives the public URL, which is the image host followed
                // by the same remote path.
                onSuccess.invoke(Constants.UPYUN_IMAGE_HOST + path)
            }else{
                Logger.e("upload Failed ------- ${errMsg}")
                onFailed("$errMsg")
            }
        })
    }

    fun saveHeadUrl(user:UserDetail,onSuccess: () -> Unit,onFailed:(Throwable) -> Unit) {
        // App.userToken must be set, or the !! throws before any request is made. idCard is always
        // sent empty, and the other fields are copied from user. Because subscribeOn applies to
        // the whole chain, the request still runs on the io scheduler and the callbacks still run
        // on the main thread.
        HttpFactorys.getRetrofit()
            .create(MineService::class.java)
            .updateUserInfo(
                App.userToken!!,
                nickName = user.nickName,
                phoneNumber = user.phoneNumber,
                idCard = "",
                sex = user.gender,
                headUrl = user.headImg,
                info = user.info
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe ({
                if (it.errorCode == 0) {
                    onSuccess()
                }else onFailed(Throwable(it.errorMsg))
            },{onFailed(it)})
    }

}
