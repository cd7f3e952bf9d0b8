/*
 * Copies the entered holder name and card number into BindCardActivity.BindCardBuilder's fields,
 * replacing earlier values.
 */
package com.lannonex.tob.login.vm

import com.lannonex.tob.base.BaseViewModel
import com.lannonex.tob.login.ui.BindCardActivity

class InputCardViewModel : BaseViewModel<Any>() {
    fun saveInput(holderName: String, cardNumber: String) {
        BindCardActivity.BindCardBuilder.holderName = holderName
        BindCardActivity.BindCardBuilder.cardNumber = cardNumber
    }
}
