/*
 * Shows and validates one step of a join flow: hospital name and address, whether instruments are
 * shared, an instrument count and a contact phone number. Every value is read from and written
 * back to the shared JoinInActivity.instrumentRequestBuilder, so it survives the page being
 * rebuilt. The share checkbox drives a Boolean in the activity-scoped view model, and an observer
 * enables or greys out the count buttons, labels and phone field to match. The next-step button
 * checks the fields in a fixed order. It then either runs face verification and submits through
 * the view model, or hands over to the activity's next step.
 */
package com.lannonex.tob.join.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.lannonex.tob.base.JoinSources
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.BasePage
import com.lannonex.tob.face.FaceAuthor
import com.lannonex.tob.join.JoinInActivity
import com.lannonex.tob.join.R
import com.lannonex.tob.join.vm.ICooperativeInfoViewModel
import com.lannonex.tob.join.vm.impl.CooperativeInfoViewModel

import java.util.regex.Pattern

/**
 * Page in the join flow, built by BasePage via initViews and then initData; it also listens to the
 * share checkbox directly.
 */
class CooperativeInfoPage(context: Context) : BasePage(context),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Obtained in initViews from the JoinInActivity scope, so other users of
     * CooperativeInfoViewModel in the same activity see the same instance.
     */
    lateinit var viewModel: ICooperativeInfoViewModel
    /**
     * Assigned in initData and registered against the activity, not the page, which is why
     * initData clears old observers first.
     */
    lateinit var canInputObserver: Observer<Boolean>

    override fun initViews(inflater: LayoutInflater?): View {
        // Inflated without a parent; the caller of initViews is responsible for attaching the
        // returned view.
        contentView = inflater!!.inflate(R.layout.page_cooperative_info, null)
        // ViewModelProviders.of with the activity returns one instance per activity, so the
        // can-input state outlives this page; context must be a JoinInActivity or the cast throws.
        viewModel =
            ViewModelProviders.of(context as JoinInActivity)[CooperativeInfoViewModel::class.java]
        contentView.findViewById<TextView>(R.id.tvHospitalName).setOnClickListener(this)
        contentView.findViewById<Button>(R.id.btNextStep).setOnClickListener(this)
        contentView.findViewById<CheckBox>(R.id.cbShareBed).setOnCheckedChangeListener(this)
        contentView.findViewById<ImageView>(R.id.ivAdd).setOnClickListener(this)
        contentView.findViewById<ImageView>(R.id.ivSubtract).setOnClickListener(this)
        contentView.findViewById<EditText>(R.id.etContactPhone).setOnClickListener(this)

        // Gives initial focus to the checkbox rather than to one of the text fields.
        contentView.findViewById<CheckBox>(R.id.cbShareBed).requestFocus()

        return contentView
    }

    override fun initData() {
        // Restores the checkbox from the builder, where 1 means shared; any other value leaves it
        // unchecked.
        contentView.findViewById<CheckBox>(R.id.cbShareBed).isChecked = JoinInActivity.instrumentRequestBuilder.isShareBed == 1

        // The contact and count are restored only when sharing is on, so with sharing off the
        // layout's own defaults stay visible.
        if (contentView.findViewById<CheckBox>(R.id.cbShareBed).isChecked) {
            contentView.findViewById<EditText>(R.id.etContactPhone)
                .setText(JoinInActivity.instrumentRequestBuilder.contact)
            contentView.findViewById<TextView>(R.id.tvCount)
                .text = JoinInActivity.instrumentRequestBuilder.instrumentCount

        }

        // Builder values replace the layout text only when they are non-empty, so an empty builder
        // never blanks out a default label.
        if (!JoinInActivity.instrumentRequestBuilder.hospitalName.isNullOrEmpty())
            contentView.findViewById<TextView>(R.id.tvHospitalName)
                .text = JoinInActivity.instrumentRequestBuilder.hospitalName

        if (!JoinInActivity.instrumentRequestBuilder.hospitalAddress.isNullOrEmpty())
            contentView.findViewById<EditText>(R.id.etHospitalAddress)
                .setText(JoinInActivity.instrumentRequestBuilder.hospitalAddress)

        // Applies the enabled or disabled look for the share-dependent controls; the next-step
        // button's clickability follows the value in both branches.
        canInputObserver = object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // Assumes the LiveData never carries null; setCanInput is only ever given a
                // non-null Boolean from this page.
                contentView.findViewById<Button>(R.id.btNextStep).isClickable = t!!
                if (t) {

                    contentView.findViewById<ImageView>(R.id.ivAdd).isClickable = true
                    contentView.findViewById<ImageView>(R.id.ivSubtract).isClickable = true

                    contentView.findViewById<ImageView>(R.id.ivAdd).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_add_blue
                        )
                    )
                    contentView.findViewById<ImageView>(R.id.ivSubtract).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_subtract_blue
                        )
                    )
                    contentView.findViewById<TextView>(R.id.tvContact).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    contentView.findViewById<TextView>(R.id.tvInstrumentShareCount).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    contentView.findViewById<TextView>(R.id.tvCount).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    contentView.findViewById<CheckBox>(R.id.cbShareBed).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    // Re-enabling focus lets the phone field take input again after it was turned
                    // off in the else branch.
                    contentView.findViewById<EditText>(R.id.etContactPhone).isFocusable = true
                } else {

                    contentView.findViewById<ImageView>(R.id.ivAdd).isClickable = false
                    contentView.findViewById<ImageView>(R.id.ivSubtract).isClickable = false

                    contentView.findViewById<ImageView>(R.id.ivAdd).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_add_gray
                        )
                    )
                    contentView.findViewById<ImageView>(R.id.ivSubtract).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_subtract_gray
                        )
                    )
                    contentView.findViewById<TextView>(R.id.tvContact).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    )
                    contentView.findViewById<TextView>(R.id.tvInstrumentShareCount).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    )
                    contentView.findViewById<TextView>(R.id.tvCount).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    )
                    contentView.findViewById<CheckBox>(R.id.cbShareBed).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    )
                    // Turning off focus keeps the phone field from taking keyboard input while
                    // sharing is off; a click on it still reaches disposeOnClick.
                    contentView.findViewById<EditText>(R.id.etContactPhone).isFocusable = false
                }
            }
        }

        // The activity is the lifecycle owner, so observers left by an earlier build of this page
        // are removed before the current one is registered.
        viewModel.instrumentCanInput().removeObservers(context as JoinInActivity)
        viewModel.instrumentCanInput().observe((context as JoinInActivity), canInputObserver)
        // Sent after observe(), so the observer runs at once and applies the look matching the
        // checkbox.
        viewModel.setCanInput(contentView.findViewById<CheckBox>(R.id.cbShareBed).isChecked)
    }

    /**
     * Dispatches by view id for every view that initViews registered with this page as listener; v
     * must be non-null.
     */
    override fun disposeOnClick(v: View?) {
        when (v!!.id) {
            R.id.tvHospitalName -> {
                // Registered before each opening: SearchHospitalActivity drops its listeners when it
                // stops. Fires when a hospital is picked; it updates both the label and the builder,
                // the id is not kept.
                SearchHospitalActivity.registerSearchListener(object :
                    SearchHospitalActivity.OnSearchSelectedListener {
                    override fun onSearchSelected(keyword: String, id: String) {
                        Logger.i("onSearchSelected ------- $keyword")
                        contentView.findViewById<TextView>(R.id.tvHospitalName).text = keyword
                        JoinInActivity.instrumentRequestBuilder.hospitalName = keyword
                    }
                })
                (context as AppCompatActivity).startActivity(
                    Intent(
                        context,
                        SearchHospitalActivity::class.java
                    )
                )
            }

            // Count and contact are saved to the builder before any check, so they are kept even
            // when validation then fails.
            R.id.btNextStep -> {
                JoinInActivity.instrumentRequestBuilder.instrumentCount =
                    contentView.findViewById<TextView>(R.id.tvCount).text.toString()
                JoinInActivity.instrumentRequestBuilder.contact =
                    contentView.findViewById<EditText>(R.id.etContactPhone).text.toString()

                // The outer if has no braces; the else near the end of this branch belongs to it
                // and handles a missing hospital name or address.
                if (!contentView.findViewById<TextView>(R.id.tvHospitalName).text.isNullOrEmpty() && !contentView.findViewById<EditText>(
                        R.id.etHospitalAddress
                    ).text.isNullOrEmpty()
                )
                    // Checks run in order: hospital name and address, then the share checkbox,
                    // then a non-empty phone, then numberUsable; the first failure shows its toast
                    // and stops.
                    if (contentView.findViewById<CheckBox>(R.id.cbShareBed).isChecked) {

                        if (!contentView.findViewById<EditText>(R.id.etContactPhone).text.isNullOrEmpty()) {
                            val toastMessage = numberUsable(
                                contentView.findViewById<EditText>(R.id.etContactPhone)
                                    .text.toString()
                            )

                            // An empty result from numberUsable means the number passed, and only
                            // then are hospital name and address copied into the builder.
                            if (toastMessage.isEmpty()) {
                                JoinInActivity.instrumentRequestBuilder.hospitalName =
                                    contentView.findViewById<TextView>(R.id.tvHospitalName).text.toString()
                                JoinInActivity.instrumentRequestBuilder.hospitalAddress =
                                    contentView.findViewById<EditText>(R.id.etHospitalAddress).text.toString()

                                // joinType 1 submits from this page, 2 moves to the activity's
                                // next step with an empty Bundle, and any other value does
                                // nothing.
                                when(JoinInActivity.instrumentRequestBuilder.joinType){
                                    1 ->{
                                        // When face validation is required, submission happens
                                        // only after both verification and the background-service
                                        // notification succeed.
                                        if (JoinInActivity.instrumentRequestBuilder.requireFaceValidate()) {
                                            FaceAuthor().startFaceVerify(
                                                context,
                                                JoinInActivity.instrumentRequestBuilder.faceToken,
                                                {
                                                    // Reports the verified result under MEDICAL_SOURCE;
                                                    // success goes on to submitJoinInfo, and failure
                                                    // shows the returned error in a toast.
                                                    JoinInActivity.notifyBackgroundServiceSuccess(
                                                        JoinSources.MEDICAL_SOURCE,
                                                        {
                                                            submitJoinInfo()
                                                        },
                                                        {
                                                            ToastUtils.showLongToast(
                                                                context,
                                                                "实名认证结果返回失败\r\n$it"
                                                            )
                                                        })
                                                },
                                                {
                                                    // Verification failure shows its message in a toast
                                                    // and does not submit.
                                                    ToastUtils.showLongToast(context, "实名认证失败\r\n$it")
                                                },
                                                {
                                                    // Cancelling verification only logs; the page stays
                                                    // as it is so the user can press next step again.
                                                    Logger.w("User canceled author")
                                                }
                                            )
                                        } else {
                                            submitJoinInfo()
                                        }
                                    }
                                    2 ->{
                                        (context as JoinInActivity).onJoinNextStep(Bundle())
                                    }
                                }
                            } else {
                                ToastUtils.showLongToast(context, toastMessage)
                            }
                        } else {
                            ToastUtils.showLongToast(context, "请输入您的联系方式！")
                        }
                    } else {
                        ToastUtils.showLongToast(context, "请选择共享器械")
                    }
                else {
                    ToastUtils.showLongToast(context, "请选择医院，并输入医院地址")
                }
            }

            R.id.ivAdd -> {
                // Requires tvCount to hold an integer string; for example "10" becomes 11, shown
                // and stored in the builder.
                val count = contentView.findViewById<TextView>(R.id.tvCount).text.toString().toInt() + 1
                contentView.findViewById<TextView>(R.id.tvCount).text = count.toString()
                JoinInActivity.instrumentRequestBuilder.instrumentCount = count.toString()
            }

            R.id.ivSubtract -> {
                //每次递减10
                val count = contentView.findViewById<TextView>(R.id.tvCount).text.toString().toInt() - 10
                // A result of 1 or less is ignored, so "25" becomes 15 but "11" would give 1 and
                // leave the count unchanged.
                if (count > 1) {
                    contentView.findViewById<TextView>(R.id.tvCount).text = count.toString()
                    JoinInActivity.instrumentRequestBuilder.instrumentCount = count.toString()
                }
            }

            // Makes the phone field focusable by touch as well and moves focus to it, whatever the
            // observer last set.
            R.id.etContactPhone -> {
                Logger.i("etContactPhone ----- clicked")

                contentView.findViewById<EditText>(R.id.etContactPhone).isFocusable =
                    true        //设置输入框可聚集
                contentView.findViewById<EditText>(R.id.etContactPhone).isFocusableInTouchMode =
                    true  //设置触摸聚焦
                contentView.findViewById<EditText>(R.id.etContactPhone)
                    .requestFocus()                    //请求焦点
                contentView.findViewById<EditText>(R.id.etContactPhone)
                    .findFocus()

            }
        }
    }

    /**
     * Sends the whole shared builder; reached from the face-verification path and directly when
     * verification is not required.
     */
    fun submitJoinInfo() {
        viewModel.submit(
            JoinInActivity.instrumentRequestBuilder,
            {
                Logger.i("submitSuccess!----------$it")
                // Success is reported through the static JoinSuccessListener on
                // CooperateRegisterFragment rather than back to the activity.
                CooperateRegisterFragment.JoinSuccessListener.onJoinSuccess()
            },
            {
                Logger.i("submitError!----------$it")
                // The toast text joins a fixed prefix with the exception message, which may be
                // null.
                ToastUtils.showLongToast(context!!, "入驻失败！" + it.message)
            })
    }

    /**
     * Keeps the view model and the builder flag in step with the checkbox. Changes made in code,
     * such as in initData, also arrive here when the checked state actually changes.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Updates the view model first, so the observer restyles the controls before the flag is
        // written.
        viewModel.setCanInput(isChecked)

        if (isChecked) {
            JoinInActivity.instrumentRequestBuilder.isShareBed = 1
        } else {
            JoinInActivity.instrumentRequestBuilder.isShareBed = 0
        }
    }

    /**
     * Returns an empty string when the number is accepted, otherwise the message for the caller to
     * show. For example "12345" fails the length check. "13812345678" matches 13 plus eight digits
     * and returns "". "12345678901" has 11 digits but no listed prefix, so the pattern message
     * comes back.
     */
    fun numberUsable(phoneNumber: String): String {
        if (phoneNumber.length != 11) {
            return "手机号应为11位数"
        } else {
            val regex =
                "^((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(17[013678])|(18[0,5-9]))\\d{8}$"
            // The pattern is compiled on every call; matches() requires the whole string to fit,
            // not just a prefix.
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(phoneNumber)
            val isMatch = matcher.matches()

            if (!isMatch) {
                return "请输入合法的手机号码"
            }
        }
        return ""
    }
}
