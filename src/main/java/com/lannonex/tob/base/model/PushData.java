/*
 * Gson model for a push notification's data JSON. The keys key_type, order_status and h5_url fill
 * pushType, orderStatus and url. Keys absent from the JSON keep their "" initial value rather than
 * null.
 */
package com.lannonex.tob.base.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 文件名: PushData
 * 描述:  推送的Data
 */
public class PushData {

    @SerializedName("key_type") public String pushType = "";

    public String message = "";

    public String title = "";

    @SerializedName("order_status") public String orderStatus = "";

    /**
     * push h5_url 值
     */
    @SerializedName("h5_url") public String url = "";

    @NonNull @Override public String toString() {
        return "type=" + pushType + " message=" + message + " title=" + title + "\r\n status=" + orderStatus + " url=" + url;
    }
}
