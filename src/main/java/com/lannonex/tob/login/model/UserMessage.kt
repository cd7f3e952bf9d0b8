package com.lannonex.tob.login.model

import com.google.gson.annotations.SerializedName

class UserMessage {

    @SerializedName("message_id")
    var id = ""
    var title = ""
    /**
     * Only "1" counts as read; the default "0" or any other value reads as unread.
     */
    var status = "0"
    // read state is derived from status; the stored value is only written
    var hasReaded: Boolean = false
        get() = status == "1"
    @SerializedName("message_content")
    var content = ""
    @SerializedName("sent_time")
    var sendTime = ""
}
