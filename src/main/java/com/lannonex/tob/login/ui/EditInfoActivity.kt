/*
 * Shows and edits the signed-in user's profile. onCreate starts the profile load and wires the
 * save, back and avatar taps. The load fills the form and the shared user field. Tapping the
 * avatar opens a two-item dialog that starts the image picker. onActivityResult passes the picked
 * file to uploadImage, whose success callback writes the new URL into user.headImg and shows it.
 * saveUserEdit copies the form back into user and posts it, so it does nothing until the profile
 * load has succeeded.
 */
package com.lannonex.tob.login.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView
import com.upyun.library.common.ResumeUploader
import com.upyun.library.utils.UpYunUtils
import com.lannonex.tob.base.App
import com.lannonex.tob.base.Constants
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.utils.UpyunUtils
import com.lannonex.tob.login.GlideImageLoader
import com.lannonex.tob.login.MineService
import com.lannonex.tob.login.R
import com.lannonex.tob.login.model.UserDetail

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/user/mine")
class EditInfoActivity : AppCompatActivity() {

    /**
     * Set only by a successful getUserDetail; saveUserEdit and the upload success callback check
     * isInitialized because a failed or pending load leaves it unset.
     */
    lateinit var user: UserDetail

    /**
     * Builds a remote path from the current time and the file's extension, then uploads the file
     * with ResumeUploader. It reports either the public URL (image host plus that path) through
     * onSuccess or the error text through onFailed.
     */
    fun uploadImage(imagePath: String, onSuccess: (image: String) -> Unit, onFailed: (error: String) -> Unit) {

        val file = File(imagePath)
        val name = file.name

        // Keeps the extension with its dot, or nothing when there is none: "photo.jpg" has its
        // last '.' at index 5, giving ".jpg"; "photo" gives -1, so the substring starts at the end
        // and is empty.
        val format =
                name.substring(name.lastIndexOf('.').let { if (it < 0) name.length else it })
        val now = Date()
        val dateForamt = SimpleDateFormat(dateFormat).format(now)
        val minuteFormatString = SimpleDateFormat(minuteFormat).format(now)
        // SSSS pads the millisecond field to four digits, so 37 ms becomes "0037".
        val millisecondFormat = SimpleDateFormat("SSSS").format(now)
        var path = "/upload/B/license/$dateForamt/$minuteFormatString/"
        // The last segment is the millisecond part, an underscore and the extension, so a .jpg
        // sent at 37 ms ends in "0037_.jpg"; two uploads with the same extension in the same
        // minute and millisecond get the same path.
        path += millisecondFormat + "_" + format

        Logger.i("path=" + path)
        val uploader = ResumeUploader(
                Constants.UPYUN_BUCKET,
                Constants.UPYUN_OPERATOR,
                UpYunUtils.md5(Constants.UPYUN_PASSWORD)
        )
        uploader.setCheckMD5(true)
        uploader.setOnProgressListener { _, _ -> }
        uploader.upload(
                file, path, null
        ) { success, error ->
            if (success) {
                // The URL handed on is the image host followed by the exact path used for the
                // upload.
                var imageUri = Constants.UPYUN_IMAGE_HOST + path
                onSuccess(imageUri)
            } else {
                // On failure this logs and calls onFailed, so user.headImg and the shown avatar
                // stay as they were.
                Logger.e("upload Failed ------- " + error)
                onFailed(error.toString())
            }
        }
    }

    /**
     * Patterns for the date and minute folders in uploadImage's path; property initializers run
     * during construction, before uploadImage can be called.
     */
    val dateFormat = "yyyyMMdd"
    val minuteFormat = "HHmm"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_info)
        getUserDetail()
        var tvSave = findViewById<TextView>(R.id.tvSave)
        tvSave.setOnClickListener {
            saveUserEdit()
        }
        var ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setOnClickListener {
            finish()
        }

        val civHead = findViewById<CircleImageView>(R.id.civHead)

        civHead.setOnClickListener {
            AlertDialog.Builder(this)
                    .setTitle("请选择")
                    .setItems(arrayOf("拍照", "相册")) { dialog: DialogInterface, which: Int ->
                        when (which) {
                            // Item 0 opens the picker in take-picture mode with a rectangular
                            // 800x800 crop; item 1 opens the gallery grid without crop. Both allow
                            // one image and are handled alike in onActivityResult.
                            0 -> {
                                val imagePicker = ImagePicker.getInstance()
                                imagePicker.imageLoader = GlideImageLoader()
                                imagePicker.selectLimit = 1
                                imagePicker.isCrop = true
                                imagePicker.style = CropImageView.Style.RECTANGLE
                                imagePicker.focusHeight = 800
                                imagePicker.focusWidth = 800
                                val intent = Intent(this, ImageGridActivity::class.java)
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true)
                                startActivityForResult(intent, 10008)
                                dialog.dismiss()
                            }
                            1 -> {
                                val imagePicker = ImagePicker.getInstance()
                                imagePicker.imageLoader = GlideImageLoader()
                                imagePicker.selectLimit = 1
                                val intent = Intent(this, ImageGridActivity::class.java)
                                startActivityForResult(intent, 10009)
                                dialog.dismiss()
                            }
                        }
                    }
                    .show()
        }
    }

    private fun getUserDetail() {
        val service = HttpFactorys.getRetrofit().create(MineService::class.java)
        // The request runs on a new thread and its result is handled on the main thread;
        // App.userToken must be non-null here or the !! throws.
        service.getUserInfo(App.userToken!!).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    // Only errorCode 0 fills user and the form; any other code leaves user unset,
                    // so Save then has no effect.
                    if (it.errorCode == 0) {
                        user = it.data!!
                        val tvUserName = findViewById<TextView>(R.id.tvUserName)
                        tvUserName.text = user.userName
                        // An empty headImg keeps the layout's default avatar; a stored value is
                        // passed through UpyunUtils.getRightUrl before loading.
                        if (user.headImg.length > 0) {
                            Glide.with(this).load(UpyunUtils.getRightUrl(user.headImg)).into(findViewById<CircleImageView>(R.id.civHead))
                        }
                        findViewById<EditText>(R.id.etNickName).setText(user.nickName)
                        findViewById<EditText>(R.id.etTelephone).setText(user.phoneNumber)
                        // Gender "1" checks rbMan; any other value, including empty, checks
                        // rbWoman.
                        if (user.gender == "1") {
                            findViewById<RadioGroup>(R.id.rgSex).check(R.id.rbMan)
                        } else {
                            findViewById<RadioGroup>(R.id.rgSex).check(R.id.rbWoman)
                        }
                        findViewById<EditText>(R.id.etInfo).setText(user.info)
                    }
                }, {
                    Logger.e("getUserDetail error!" + it)
                })
    }


    /**
     * Copies the form into user, then sends every field, including the current headImg, which may
     * already hold a freshly uploaded URL.
     */
    fun saveUserEdit() {
        if (!::user.isInitialized) return
        user.nickName = findViewById<EditText>(R.id.etNickName).text.toString()
        user.phoneNumber = findViewById<EditText>(R.id.etTelephone).text.toString()
        val rbMan = findViewById<RadioButton>(R.id.rbMan)
        // Stores "1" for rbMan and "2" otherwise, matching the check made when loading.
        user.gender = if (rbMan.isChecked) "1" else "2"
        user.info = findViewById<EditText>(R.id.etInfo).text.toString()

        val service = HttpFactorys.getRetrofit().create(MineService::class.java)
        service.updateUserInfo(App.userToken!!, user.nickName, user.phoneNumber, "", user.gender, user.headImg
                , user.info).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // On errorCode 0 the caller receives RESULT_OK and the screen closes;
                    // otherwise the server's errorMsg is shown and the screen stays open for
                    // another try.
                    if (it.errorCode == 0) {
                        ToastUtils.showLongToast(applicationContext, "个人信息保存成功！")
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        ToastUtils.showLongToast(applicationContext, "个人信息保存失败！" + it.errorMsg)
                    }
                }, {
                    ToastUtils.showLongToast(applicationContext, "个人信息保存失败！" + it)
                })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's own result code with data is handled; a cancelled pick leaves the
        // avatar unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as List<ImageItem>
            when (requestCode) {
                10009, 10008 -> {
                    // Takes the first item; selectLimit is 1 for both request codes.
                    val path = images[0].path
                    this.uploadImage(path, onSuccess = {
                        if (::user.isInitialized) user.headImg = it
                        Glide.with(this).load(it).into(findViewById<CircleImageView>(R.id.civHead))
                    }, onFailed = {
                        Logger.e("uploadImage error!" + it)
                    })
                }
            }
        }
    }
}
