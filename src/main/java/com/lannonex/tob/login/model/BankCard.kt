/*
 * Bank card data that Gson fills by the annotated JSON keys; the class is open so subclasses can
 * add fields.
 */
package com.lannonex.tob.login.model

import com.google.gson.annotations.SerializedName

open class BankCard() {
    /**
     * Key bank_id fills cardId, while bank_real_id fills bankId.
     */
    @SerializedName("bank_id")
    var cardId = ""
    @SerializedName("bank_real_id")
    var bankId = ""
    @SerializedName("cardname")
    var cardName = ""
    @SerializedName("cardsmall")
    var cardSmall = ""
    var title = ""
    @SerializedName("uname")
    var userName = ""
    var iconId = -1
    var bgId = -1
}
