/*
 * Runs the SMS code step of binding a card, using the phone number and auth code stored in
 * BindCardActivity.BindCardBuilder. Each resume asks the view model to send a code. A successful
 * send starts a 120-second countdown on the resend label, which becomes clickable again when the
 * countdown ends. Four EditText fields collect the code, and CodeInputChange moves focus between
 * them as CodeTextWatcher reports input. The validate button joins the fields and checks the code;
 * only if that succeeds does it request the card binding with the user token and then tell the
 * activity to advance.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import butterknife.ButterKnife
import com.lannonex.tob.base.App
import com.lannonex.tob.base.BaseFragment
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.listener.CodeTextWatcher
import com.lannonex.tob.base.widget.listener.OnInputChange
import com.lannonex.tob.login.R
import com.lannonex.tob.login.TimeCounter
import com.lannonex.tob.login.vm.ValidateCodeViewModel
import kotterknife.bindView

class ValidateCodeFragment : BaseFragment<ValidateCodeViewModel>() {

    override fun getViewResourceId(): Int = R.layout.fragment_validate_code

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ValidateCodeViewModel::class.java)
    }

    /**
     * Only an errorCode of 0 starts the countdown. Otherwise tvResent keeps its current state,
     * which is unclickable after onViewCreated, until sendMessage runs again from onResume.
     */
    private fun sendMessage() {
        viewModel.sendMessage(BindCardActivity.BindCardBuilder.phoneNumber, {
            if (it.errorCode == 0) {
                tvResent.isClickable = false
                timeCounter = TimeCounter()
                timeCounter?.countDown(120L, { time ->
                    tvResent.text = "${time}秒后重新发送"
                }, {
                    tvResent.isClickable = true
                    tvResent.text = "重发"
                })
            }
        }, {
            Logger.e("sendMessage error $it")
        })
    }

    /**
     * Kept so onDestroy can cancel the countdown that this field holds last.
     */
    private var timeCounter: TimeCounter? = null

    val tvPhoneNumber: TextView by bindView(R.id.tvPhoneNumber)

    /**
     * Filled in etCode1 to etCode4 order; inputText and CodeInputChange index into it, so it must
     * hold exactly four fields.
     */
    val editList = mutableListOf<EditText>()

    val tvResent: TextView by bindView(R.id.tvResent)

    val btValidate: Button by bindView(R.id.btValidate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(view)
        // Cleared first because the fragment instance can outlive its view, and a recreated view
        // would otherwise append to the old entries.
        editList.clear()
        editList.add(view.findViewById<EditText>(R.id.etCode1))
        editList.add(view.findViewById<EditText>(R.id.etCode2))
        editList.add(view.findViewById<EditText>(R.id.etCode3))
        editList.add(view.findViewById<EditText>(R.id.etCode4))

        // Each watcher is given its position, so its callbacks know which field to move from.
        editList.forEachIndexed { index, editText ->
            editText.addTextChangedListener(CodeTextWatcher(CodeInputChange(), index))
        }

        tvResent.setOnClickListener { sendMessage() }
        // Stays off until a send succeeds; onResume sends the first code.
        tvResent.isClickable = false

        btValidate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Example: fields "1", "2", "" and "4" give "124", length 3, so the
                // incomplete-code toast is shown.
                if (inputText.length == 4) {
                    BindCardActivity.BindCardBuilder.authCode = inputText
                    // Binding is requested only inside the success callback of validation; a
                    // failed check shows the wrong-code toast instead.
                    viewModel.validateCode(BindCardActivity.BindCardBuilder.phoneNumber, BindCardActivity.BindCardBuilder.authCode, {
                        viewModel.requestBindCard(App.userToken!!, BindCardActivity.BindCardBuilder, {
                            ToastUtils.showLongToast(context, "成功绑定银行卡！")
                            BindCardActivity.OnNextStepListener.onNextStep()

                        }, {
                            ToastUtils.showLongToast(context, "绑定银行卡失败！${it.message}")

                        })
                    }, {
                        ToastUtils.showLongToast(context, "请输入正确的验证码！")
                    })
                } else {
                    ToastUtils.showLongToast(context, "请输入完整的验证码！")
                }
            }
        })
        // For a number of at least 11 digits only the first three and the last three digits are shown
        val phone = BindCardActivity.BindCardBuilder.phoneNumber
        // Example: "13812345678" is shown as 138****678; numbers shorter than 11 are shown in
        // full.
        tvPhoneNumber.text = if (phone.length >= 11) "请输入手机${phone.substring(0, 3)}****${phone.subSequence(8, 11)}收到的验证码" else "请输入手机${phone}收到的验证码"
    }

    override fun onDestroy() {
        timeCounter?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A successful send here restarts the countdown, which happens each time the fragment
        // resumes.
        sendMessage()
    }

    /**
     * Must only be read after onViewCreated has filled editList, since it indexes positions 0 to
     * 3.
     */
    val inputText: String get() = editList[0].text.toString() + editList[1].text.toString() + editList[2].text.toString() + editList[3].text.toString()

    inner class CodeInputChange : OnInputChange {
        // Focus moves to the next field with the cursor at its start; index 3, the last field,
        // does nothing. The cast requires the host to be BindCardActivity.
        override fun onInputComplete(index: Int) {
            if (index < editList.size - 1) {
                editList[index + 1].findFocus()
                editList[index + 1].setSelection(0)
                editList[index + 1].requestFocus()
                (context as BindCardActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }

        }

        // Focus moves to the previous field with the cursor at its end; index 0 is ignored.
        override fun onBackClick(index: Int) {
            if (index - 1 >= 0) {
                editList[index - 1].findFocus()
                editList[index - 1].setSelection(editList[index - 1].text.length)
                editList[index - 1].requestFocus()
                (context as BindCardActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }

    }

}
