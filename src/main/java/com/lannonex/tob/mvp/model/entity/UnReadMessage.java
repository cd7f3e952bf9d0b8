/*
 * Wraps a single count read from the message_num key. When the key is absent, Gson leaves the
 * count at zero.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnReadMessage implements Serializable {
    @SerializedName("message_num")
    int messageCount;

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }
}
