/*
 * User profile that Gson fills from JSON, with annotations mapping keys such as avatar and mobile
 * to headImg and phoneNumber; money fields are kept as strings.
 */
package com.lannonex.tob.login.model

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class UserDetail {
    @SerializedName("username")
    var userName = ""
    @SerializedName("nickname")
    var nickName = ""
    var gender = ""
    var deposit = ""
    var balance = ""
    @SerializedName("avatar")
    var headImg = ""
    @SerializedName("mobile")
    var phoneNumber = ""
    @SerializedName("idcard")
    var identityCard = ""
    var appraise = ""
    @SerializedName("intro")
    var info = ""
    @SerializedName("rongcloud_token")
    var rongCloudToken = ""
    var income = ""
    /**
     * Has no annotation, so Gson reads it from the key business as a string-to-string map.
     */
    var business = HashMap<String, String>()
}
