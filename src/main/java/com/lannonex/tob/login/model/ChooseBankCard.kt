/*
 * Bank card with a selection flag, which starts false.
 */
package com.lannonex.tob.login.model

class ChooseBankCard : BankCard() {
    var selected = false
}
