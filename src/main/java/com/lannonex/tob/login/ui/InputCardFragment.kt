/*
 * Collects a cardholder name and a card number as one step of the card-binding flow. When both
 * fields are filled, the Next button's handler saves them into the fragment's InputCardViewModel
 * and then signals the next step through BindCardActivity's listener. Otherwise it shows a toast
 * and stays on the screen.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputEditText
import com.lannonex.tob.base.BaseFragment
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.login.R
import com.lannonex.tob.login.vm.InputCardViewModel
import kotterknife.bindView

class InputCardFragment : BaseFragment<InputCardViewModel>(){

    /**
     * kotterknife's bindView resolves the view lazily on first access, so these fields can be read
     * only after the fragment's view exists.
     */
    val btNext:Button by bindView(R.id.btNext)
    val etHolderName:TextInputEditText by bindView(R.id.etHolderName)
    val etCardNumber:TextInputEditText by bindView(R.id.etCardNumber)

    override fun getViewResourceId(): Int {
        return  R.layout.fragment_input_card
    }

    override fun initViewModel() {
        // This view model is scoped to the fragment, not to the hosting activity.
        val viewModel = ViewModelProviders.of(this).get(InputCardViewModel::class.java)
        this.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(view)

        btNext!!.setOnClickListener(View.OnClickListener {
            val holderName = etHolderName!!.text.toString()
            val cardNumber = etCardNumber!!.text.toString()

            // Both fields must be non-empty; any other case ends in the toast below.
            if (holderName.isNotEmpty() && cardNumber.isNotEmpty()) {
                // The input is saved before the next step is triggered, so it is already in the
                // view model when the step changes.
                viewModel.saveInput(holderName, cardNumber)
                BindCardActivity.OnNextStepListener.onNextStep()
            } else {
                ToastUtils.showLongToast(getContext(),"请输入持卡人和卡号！")
            }
        })

    }
}
