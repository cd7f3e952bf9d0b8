/*
 * Carries a check outcome and its message; isRight starts false.
 */
package com.lannonex.tob.login.model

class ValidateResult {
    var isRight = false
    var message = ""
}
