/*
 * Collects a contact name, a company name and a photo, then uploads the photo and submits them as
 * a join-in request. initViews inflates the layout, gets a view model scoped to the hosting
 * JoinInActivity and routes clicks to disposeOnClick. initData must run after it, because it uses
 * that view model. Tapping the photo opens ImageGridActivity for a result, and the chosen image
 * comes back through a BusinessPhotoListener stored in JoinInActivity. The next-step button fills
 * the shared BusinessContact and, only when the view model's message is empty, uploads the photo
 * first and then submits JoinInActivity.instrumentRequestBuilder.
 */
package com.lannonex.tob.join.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.BasePage
import com.lannonex.tob.join.GlideImageLoader
import com.lannonex.tob.join.JoinInActivity
import com.lannonex.tob.join.R
import com.lannonex.tob.join.listener.OnPhotoResultListener
import com.lannonex.tob.join.model.BusinessContact
import com.lannonex.tob.join.vm.IBusinessContactViewModel
import com.lannonex.tob.join.vm.impl.BusinessContactViewModel

import java.io.File

class BusinessContactPage(context: Context) : BasePage(context) {

    /**
     * Obtained from the activity's ViewModelProviders scope, so the view model and its
     * businessContact are shared with anything else in that activity and outlive this page.
     */
    lateinit var viewModel: IBusinessContactViewModel
    /**
     * Starts empty, so its path fails the next-step check until a picked image replaces it.
     */
    var imageItem: ImageItem = ImageItem()

    lateinit var canSubmitObserver: Observer<String>

    override fun initViews(inflater: LayoutInflater?): View {
        contentView = inflater!!.inflate(R.layout.page_business_contact, null)
        viewModel = ViewModelProviders.of(context as JoinInActivity).get(BusinessContactViewModel::class.java)

        // Both text fields also send clicks to disposeOnClick, which sets them focusable again and
        // requests focus on the tapped one.
        contentView.findViewById<TextInputEditText>(R.id.etContact).isFocusableInTouchMode = true
        contentView.findViewById<TextInputEditText>(R.id.etContact).isFocusable = true
        contentView.findViewById<TextInputEditText>(R.id.etContact).setOnClickListener(this)
        contentView.findViewById<TextInputEditText>(R.id.etCompanyName).setOnClickListener(this)

        contentView.findViewById<ImageView>(R.id.ivPhoto).setOnClickListener(this)
        contentView.findViewById<Button>(R.id.btNextStep).setOnClickListener(this)
        return contentView
    }

    override fun initData() {
        // Replaces any earlier record, so each initData starts with an empty BusinessContact that
        // the photo listener and next-step button then fill.
        viewModel.businessContact = BusinessContact()
        // The observer only logs; the message is read directly from the LiveData when the button
        // is pressed. It is tied to the activity's lifecycle, not this page's.
        canSubmitObserver = Observer { s -> Logger.i("canSubmitObserver $s") }
        viewModel.messageLiveData().observe((context as JoinInActivity), canSubmitObserver)

        // Plain assignment, so this replaces whatever listener was stored before.
        JoinInActivity.onPhotoResultListener = BusinessPhotoListener()
    }

    override fun disposeOnClick(view: View?) {
        val viewId: Int? = view?.id
        Logger.i("disposeOnClick----------viewId${viewId}")
        when (viewId) {
            R.id.ivPhoto -> {
                val dialog = AlertDialog.Builder(context)
                dialog.setTitle("请选择")
                // which is the index into the two-item array: 0 adds EXTRAS_TAKE_PICKERS with
                // request code 10005, and 1 opens the plain grid with 10006. Both are started from
                // the activity, so the results go to the activity.
                dialog.setItems(arrayOf("拍照", "相册")) { dialog, which ->
                    when (which) {
                        0 -> {
                            val intent = Intent(context, ImageGridActivity::class.java)
                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true)
                            (context as JoinInActivity).startActivityForResult(intent, 10005)
                            dialog.dismiss()
                        }

                        1 -> {
                            val intent = Intent(context, ImageGridActivity::class.java)
                            (context as JoinInActivity).startActivityForResult(intent, 10006)
                            dialog.dismiss()
                        }
                    }
                }
                dialog.show()
            }
            R.id.btNextStep -> {
                // Only the photo is required here; empty text fields pass this check.
                if (imageItem.path.isNullOrEmpty()) {
                    ToastUtils.showLongToast(context, "请上传营业执照")
                } else {
                    // The text and photo are copied into the shared record before the message
                    // check, so the record is updated even when submission is refused.
                    viewModel.businessContact!!.contact = contentView.findViewById<TextInputEditText>(R.id.etContact).text.toString()
                    viewModel.businessContact!!.company = contentView.findViewById<TextInputEditText>(R.id.etCompanyName).text.toString()
                    viewModel.businessContact!!.photoFile = File(imageItem.path)
                    //没有错误信息时，先上传照片，成功后再提交入驻信息
                    if (viewModel.messageLiveData().value.isNullOrEmpty()) {
                        Logger.i("BusinessContact contact=${viewModel.businessContact!!.contact} name=${viewModel.businessContact!!.company}")
                        // Submission starts only inside the upload success callback. There, it is
                        // the upload result, stored as photoUrl. A failed upload shows a toast and
                        // leaves the builder unchanged.
                        viewModel.uploadPhoto(imageItem.path,
                                {
                                    JoinInActivity.instrumentRequestBuilder.photoUrl = it
                                    JoinInActivity.instrumentRequestBuilder.businessName = viewModel.businessContact!!.company
                                    JoinInActivity.instrumentRequestBuilder.fullName = viewModel.businessContact!!.contact
                                    viewModel.submitBusinessJoinInfo(JoinInActivity.instrumentRequestBuilder,
                                            { _ ->
                                                run {
                                                    // Called only after both the upload and the submit
                                                    // have succeeded.
                                                    CooperateRegisterFragment.JoinSuccessListener.onJoinSuccess()
                                                }
                                            },
                                            {
                                                run {
                                                    Logger.e("instrument submit Error!")
                                                    // Shows the failure's message after the fixed
                                                    // prefix.
                                                    ToastUtils.showLongToast(context, "认证失败！${it.message}")
                                                }
                                            }
                                    )
                                },
                                {
                                    run {
                                        ToastUtils.showLongToast(context, "照片上传失败！$it")
                                    }
                                })
                    } else {
                        //显示错误信息
                        Logger.i("disposeOnClick----------message=${viewModel.messageLiveData().value}")
                        // Shows the same non-empty message that blocked the upload.
                        ToastUtils.showLongToast(context, viewModel.messageLiveData().value)
                    }
                }
            }
            R.id.etContact -> {
                (contentView.findViewById<TextInputEditText>(R.id.etContact)).isFocusable = true
                (contentView.findViewById<TextInputEditText>(R.id.etContact)).isFocusableInTouchMode = true
                (contentView.findViewById<TextInputEditText>(R.id.etContact)).requestFocus()
                (contentView.findViewById<TextInputEditText>(R.id.etContact)).findFocus()
            }
            R.id.etCompanyName -> {
                (contentView.findViewById<TextInputEditText>(R.id.etCompanyName)).isFocusable = true
                (contentView.findViewById<TextInputEditText>(R.id.etCompanyName)).isFocusableInTouchMode = true
                (contentView.findViewById<TextInputEditText>(R.id.etCompanyName)).requestFocus()
                (contentView.findViewById<TextInputEditText>(R.id.etCompanyName)).findFocus()
            }
        }
    }

    inner class BusinessPhotoListener : OnPhotoResultListener {
        override fun onPhotoResulted(images: List<ImageItem>) {
            // Only the first picked image is used and any others are ignored. An empty list would
            // fail here.
            imageItem = images[0]
            // The photo file is also set at next step, so the record holds the latest pick either
            // way.
            viewModel.businessContact!!.photoFile = File(imageItem.path)
            // Shows the picked file in ivPhoto, passing 0 for both size arguments.
            GlideImageLoader().displayImage(context as JoinInActivity, imageItem.path, contentView.findViewById<ImageView>(R.id.ivPhoto), 0, 0)
        }

    }
}
