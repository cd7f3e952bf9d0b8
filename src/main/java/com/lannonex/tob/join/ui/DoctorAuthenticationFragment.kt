/*
 * Shows a doctor-credential form and submits it in two network steps: the certificate image is
 * uploaded first, and the form is sent only after that succeeds. Form values live in the companion
 * object rather than in the fragment. Text fields are read at save time, while hospital,
 * department and certificate path are filled in by callbacks. The hospital comes from
 * SearchHospitalActivity, the photo from DoctorAuthActivity's static listener, and the department
 * from code that writes the companion directly. Touch handling lets long text inside the inputs
 * scroll within a scrolling parent.
 */
package com.lannonex.tob.join.ui

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders

import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView
import com.lannonex.tob.base.App
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.join.BaseJoinFragment
import com.lannonex.tob.join.DoctorAuthActivity
import com.lannonex.tob.join.GlideImageLoader
import com.lannonex.tob.join.R
import com.lannonex.tob.join.listener.OnPhotoResultListener
import com.lannonex.tob.join.vm.IDoctorAuthenticationViewModel
import com.lannonex.tob.join.vm.impl.DoctorAuthenticationViewModel

import kotterknife.bindView

class DoctorAuthenticationFragment : BaseJoinFragment<IDoctorAuthenticationViewModel>(),
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, View.OnTouchListener {

    //认证资料，提交时整体传给 ViewModel
    companion object AuthorBuilder {
        /**
         * Companion fields belong to the class, not to one fragment, so they keep their values
         * when the fragment is recreated. Only some of them are reset in onViewCreated.
         */
        var doctorName = ""
        var phoneNumber = ""
        var sex = ""
        var indentityNumber = ""
        var hospitalId = ""
        var levelId = ""
        var department = ""
        var info = ""
        var certificatePath = ""
        /**
         * Each successful upload replaces the list with its result, so a second save on the
         * same form sends one entry.
         */
        var certificates = arrayListOf<String>()
    }

    /**
     * kotterknife resolves each view lazily on first access, so these properties can only be read
     * once the fragment's view exists.
     */
    val etName: EditText by bindView(R.id.etName)

    val etPhoneNumber: EditText by bindView(R.id.etPhoneNumber)

    val rgSex: RadioGroup by bindView(R.id.rgSex)

    val etIdentity: EditText by bindView(R.id.etIdentity)

    val tvHospital: TextView by bindView(R.id.tvHospital)

    val tvDepartment: TextView by bindView(R.id.tvDepartment)

    val etIntroduction: EditText by bindView(R.id.etIntroduction)

    val ivCertification: ImageView by bindView(R.id.ivCertification)

    val tvSave: TextView by bindView(R.id.tvSave)

    val ivBack: ImageView by bindView(R.id.ivBack)

    override fun getViewResourceId(): Int {
        return R.layout.fragment_doctor_authentication
    }

    /**
     * ViewModelProviders scopes the view model to this fragment, so it survives configuration
     * changes as long as the fragment does.
     */
    override fun initViewModel() {
        setViewModel(ViewModelProviders.of(this).get(DoctorAuthenticationViewModel::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(view)
        etName.setOnTouchListener(this)
        etIdentity.setOnTouchListener(this)
        etPhoneNumber.setOnTouchListener(this)
        etIntroduction.setOnTouchListener(this)
        ivBack.setOnClickListener(this)
        rgSex.setOnCheckedChangeListener(this)
        tvSave.setOnClickListener(this)
        tvHospital.setOnClickListener(this)
        tvDepartment.setOnClickListener(this)
        ivCertification.setOnClickListener(this)
        // The listener is a static slot on the activity, so photo results go to the most recently
        // created fragment view.
        DoctorAuthActivity.onPhotoResultListener = OnPhotoSelectListener()
        // A new form starts empty; the other fields are read from the inputs on save.
        hospitalId = ""
        levelId = ""
        department = ""
        certificatePath = ""
        certificates.clear()
    }


    override fun setData(bundle: Bundle) {

    }

    /**
     * Every click target registered in onViewCreated is routed through this one method by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> activity!!.finish()

            R.id.tvHospital -> {
                // The listener is registered before the activity starts, so a selection made there
                // writes hospitalId and the label back here.
                SearchHospitalActivity.registerSearchListener(FilterSearchListener())
                var intent = Intent(context, SearchHospitalActivity::class.java)
                context!!.startActivity(intent)
            }

            R.id.tvDepartment -> {
                // The department picker opens only after a hospital is chosen, which is detected
                // by a non-empty hospitalId.
                if (hospitalId.length > 0) {
                    DoctorAuthActivity.showFilterDrawer()
                } else {
                    ToastUtils.showShortToast(context, "请先选择医院")
                }

            }

            R.id.ivCertification -> {
                AlertDialog.Builder(context!!).setTitle("请选择")
                        .setItems(arrayOf("拍照", "相册")) { di, i ->
                            when (i) {
                                // The first option is the camera path; it crops to a rectangle of
                                // 800 by 800 and allows a single image.
                                0 -> {
                                    ImagePicker.getInstance().imageLoader = GlideImageLoader()
                                    ImagePicker.getInstance().selectLimit = 1
                                    ImagePicker.getInstance().isCrop = true
                                    ImagePicker.getInstance().style = CropImageView.Style.RECTANGLE
                                    ImagePicker.getInstance().focusWidth = 800
                                    ImagePicker.getInstance().focusHeight = 800
                                    var intent = Intent(context, ImageGridActivity::class.java)
                                    intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true)
                                    (context as DoctorAuthActivity).startActivityForResult(intent, 10008)
                                    di.dismiss()
                                }

                                // The second option is the album path; it sets only the loader and
                                // a limit of one on the shared picker instance.
                                1 -> {
                                    ImagePicker.getInstance().imageLoader = GlideImageLoader()
                                    ImagePicker.getInstance().selectLimit = 1

                                    var intent = Intent(context, ImageGridActivity::class.java)
                                    (context as DoctorAuthActivity).startActivityForResult(intent, 10009)
                                    di.dismiss()
                                }
                            }
                        }.show()

            }

            R.id.tvSave -> {
                doctorName = etName.text.toString()
                phoneNumber = etPhoneNumber.text.toString()
                indentityNumber = etIdentity.text.toString()
                info = etIntroduction.text.toString()
                // Recomputed from the checked button on every save, so a checked woman button
                // gives "2" and overrides the "0" set in onCheckedChanged; an unchecked group gives "".
                if (rgSex.checkedRadioButtonId == R.id.rbMan) {
                    sex = "1"
                } else if (rgSex.checkedRadioButtonId == R.id.rbWoman) {
                    sex = "2"
                } else {
                    sex = ""
                }

                // Checks run in a fixed order and only the first failure is shown. For example,
                // with both name and phone empty, only the name prompt appears.
                if (doctorName.isEmpty()) {
                    ToastUtils.showShortToast(context, "请输入医师姓名！")
                } else if (phoneNumber.isEmpty()) {
                    ToastUtils.showShortToast(context, "请输入联系电话！")
                } else if (indentityNumber.isEmpty()) {
                    ToastUtils.showShortToast(context, "请输入身份证号码！")
                } else if (hospitalId.isEmpty()) {
                    ToastUtils.showShortToast(context, "请选择所属医院！")
                } else if (department.isEmpty()) {
                    ToastUtils.showShortToast(context, "请选择科室/职称！")
                } else if (sex.isEmpty()) {
                    ToastUtils.showLongToast(context, "请选择性别")
                } else if (certificatePath.isEmpty()) {
                    ToastUtils.showShortToast(context, "请上传资格证书文件！")
                } else {
                    // Submission runs only after the certificate upload succeeds; an upload
                    // failure is logged and shown to the user.
                    viewModel.uploadImage(certificatePath, {
                        AuthorBuilder.certificates.clear()
                        AuthorBuilder.certificates.add(it)
                        // The whole companion object is passed as the payload, so every field it
                        // holds at this moment is what gets submitted.
                        viewModel.submitAuthentication(App.userToken!!, AuthorBuilder, {
                            ToastUtils.showLongToast(context, "您的资料提交成功！")

                            // Confirming the dialog closes the hosting activity through its static
                            // helper.
                            var dialog = AlertDialog.Builder(context!!).setTitle("恭喜")
                                    .setMessage("您的资料已提交，请等待审核")
                                    .setPositiveButton("确定") { di, idx ->
                                        DoctorAuthActivity.finishAcitivity(context as DoctorAuthActivity)
                                        di.cancel()

                                    }.create()
                          dialog.show()
                        }, {

                            ToastUtils.showLongToast(context, "认证失败！${it}")
                        })
                    }, {
                        Logger.e("uploadImage failed----------${it}")
                        ToastUtils.showLongToast(context, "资格证书上传失败！${it}")
                    })
                }
            }
        }
    }

    //输入框内容可滚动时，禁止父布局拦截触摸事件
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Each input gets the same treatment. While its text can scroll, the parent is told not to
        // steal the gesture, and that block is lifted again on ACTION_UP.
        when (v?.id) {
            R.id.etName -> {
                if (canVerticalScroll(etName)) {
                    v!!.parent.requestDisallowInterceptTouchEvent(true)
                    if ((event != null && event.action == MotionEvent.ACTION_UP)) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            R.id.etPhoneNumber -> {
                if (canVerticalScroll(etPhoneNumber)) {
                    v!!.parent.requestDisallowInterceptTouchEvent(true)
                    if ((event != null && event.action == MotionEvent.ACTION_UP)) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            R.id.etIdentity -> {
                if (canVerticalScroll(etIdentity)) {
                    v!!.parent.requestDisallowInterceptTouchEvent(true)
                    if ((event != null && event.action == MotionEvent.ACTION_UP)) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            R.id.etIntroduction -> {
                if (canVerticalScroll(etIntroduction)) {
                    v!!.parent.requestDisallowInterceptTouchEvent(true)
                    if ((event != null && event.action == MotionEvent.ACTION_UP)) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles cursor
        // placement and its own scrolling.
        return false
    }


    /**
     * Compares the laid-out text height with the visible height inside the compound padding. For
     * example, a layout height of 300 and a view height of 120 with padding of 10 and 10 give an
     * extent of 100 and a difference of 200, so scrollY 0 returns true because 0 < 199.
     */
    private fun canVerticalScroll(editText: EditText): Boolean {
        //滚动的距离
        val scrollY = editText.scrollY
        //控件内容的总高度
        val scrollRange = editText.layout.height
        //控件实际显示的高度
        val scrollExtent = editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom
        //控件内容总高度与实际显示高度的差值
        val scrollDifference = scrollRange - scrollExtent

        // When the text exactly fills the visible area, there is nothing to scroll. A negative
        // difference, where the text is shorter than the view, returns false further down at
        // scrollY 0, since 0 < -21 fails.
        if (scrollDifference == 0) {
            return false
        }

        // Returns true once the view is scrolled at all, or while at least two pixels of text
        // remain hidden below.
        return scrollY > 0 || scrollY < scrollDifference - 1
    }

    /**
     * Fires on each selection change, but the value set here is replaced when save recomputes sex
     * from the checked button.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.rbMan) {
            sex = "1"
        } else if (checkedId == R.id.rbWoman) {
            sex = "0"
        }

    }

    /**
     * Takes only the first image, which matches the limit of one set on the picker. The path is
     * stored for the later upload, and Glide shows a preview.
     */
    inner class OnPhotoSelectListener : OnPhotoResultListener {
        override fun onPhotoResulted(images: List<ImageItem>) {
            AuthorBuilder.certificatePath = images[0].path

            Glide.with(context!!).load(AuthorBuilder.certificatePath).into(ivCertification)
        }
    }

    /**
     * Writes the chosen id into the shared form and shows the hospital name in the label.
     */
    inner class FilterSearchListener : SearchHospitalActivity.OnSearchSelectedListener {
        override fun onSearchSelected(name: String, id: String) {
            AuthorBuilder.hospitalId = id
            tvHospital.text = name
        }
    }

    /**
     * This fragment itself only clears department. This method displays whatever value it holds
     * when called, so it must run after that value is written.
     */
    fun onDepartmentSetted() {
        tvDepartment.text = department
    }

}
