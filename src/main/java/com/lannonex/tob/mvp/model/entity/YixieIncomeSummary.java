package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The instrument (共享医械) income totals of doctor/v1/incomeMoney: all time, this month, yesterday.
 */
public class YixieIncomeSummary {
    @SerializedName("allmoney")
    private String allMoney;

    @SerializedName("monthmoney")
    private String monthMoney;

    @SerializedName("yesterdaymoney")
    private String yesterdayMoney;

    public String getAllMoney() {
        return allMoney;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public String getYesterdayMoney() {
        return yesterdayMoney;
    }
}
