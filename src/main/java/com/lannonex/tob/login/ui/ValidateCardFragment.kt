/*
 * Handles the card-validation step of card binding. It shows the card number held in
 * BindCardActivity.BindCardBuilder, asks the view model for the bank name and collects the card's
 * reserved phone number. The validate button requires a non-empty phone number, stores bank name,
 * card number and phone in the view model, and then asks BindCardActivity.OnNextStepListener to
 * move on. Whenever the phone field reaches 11 characters, PhoneTextWatcher observes
 * PhoneInputUtils.numberUsable and shows each message it emits as the input layout's hint.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lannonex.tob.base.App
import com.lannonex.tob.base.BaseFragment
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.PhoneInputUtils
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.login.R
import com.lannonex.tob.login.vm.ValidateCardViewModel

import kotterknife.bindView

class ValidateCardFragment : BaseFragment<ValidateCardViewModel>() {
    val btValidate by bindView<Button>(R.id.btValidate)
    val tvBankName by bindView<TextView>(R.id.tvBankName)
    val tvCardNumber by bindView<TextView>(R.id.tvCardNumber)
    val ipNumber by bindView<TextInputLayout>(R.id.ipNumber)
    val etPhoneNumber by bindView<TextInputEditText>(R.id.etPhoneNumber)
    val tvAgreement by bindView<TextView>(R.id.tvAgreement)

    /**
     * Assigned in onViewCreated before the text watcher is attached, so afterTextChanged never
     * sees it uninitialised.
     */
    lateinit var messageObserver : Observer<String>

    override fun getViewResourceId(): Int = R.layout.fragment_validate_card

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ValidateCardViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(view)

        tvCardNumber.text = BindCardActivity.BindCardBuilder.cardNumber
        // The success callback fills in the bank name and the failure callback shows a toast.
        // Until success, tvBankName keeps whatever text the layout gives it, and that is what the
        // button saves.
        viewModel.requestBankName(App.userToken!!, BindCardActivity.BindCardBuilder.cardNumber, {
            tvBankName.text = it
        }, {
            ToastUtils.showLongToast(context, "请求银行卡信息失败")
        })

        btValidate.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                val phoneStr = etPhoneNumber.text.toString()
                // Only emptiness is checked here; the length and format of the number are not.
                if (phoneStr.isEmpty()){
                    ToastUtils.showLongToast(context, "请输入银行预留手机号！")
                }else {
                    viewModel.saveInput(tvBankName.text.toString(), tvCardNumber.text.toString(), phoneStr)
                    // saveInput runs first so that the next step can read the stored input.
                    BindCardActivity.OnNextStepListener.onNextStep()
                }
            }
        })

        tvAgreement.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // context!! throws if the fragment is no longer attached when the click arrives.
                viewModel.skip2Agreement(this@ValidateCardFragment.context!!)
            }
        })

        messageObserver = object: Observer<String>{
            override fun onChanged(t: String?) {
                Logger.i("messageObserver ---- "+t)
                ipNumber.hint = t
            }
        }
        etPhoneNumber.addTextChangedListener(PhoneTextWatcher())
    }

    inner class PhoneTextWatcher: TextWatcher{
        private var oldText : CharSequence? = null
        var editStart : Int = 0
        var editEnd : Int = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            oldText = s
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            editStart = etPhoneNumber.selectionStart
            editEnd = etPhoneNumber.selectionEnd
            val tel= s.toString()
            // Triggers at exactly 11 characters, and every edit that leaves 11 adds another
            // observation. Each one is tied to the fragment's lifecycle and is removed when the
            // fragment is destroyed.
            if (tel.length == 11) {
                PhoneInputUtils.numberUsable(tel)
                        .observe(this@ValidateCardFragment,messageObserver)
            }
        }

    }
}
