package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One instrument (共享医械) income record of doctor/v1/LockOrderList; a row of the income log.
 */
public class YixieIncomeLog {
    @SerializedName("title")
    private String title;

    @SerializedName("trans_id")
    private String transId;

    @SerializedName("open_time")
    private String openTime;

    @SerializedName("fee")
    private String fee;

    public String getTitle() {
        return title;
    }

    public String getTransId() {
        return transId;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getFee() {
        return fee;
    }
}
