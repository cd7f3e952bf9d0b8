/*
 * Gson target for two text values, number and favorable_rate, kept as strings so any numeric
 * formatting is left to callers. A missing key leaves its getter returning null, and toString
 * labels each value with its JSON key.
 */
package com.lannonex.tob.commonsdk.commonservice.user.bean;

import com.google.gson.annotations.SerializedName;

/**
 * ================================================
 * 描述：好评率
 * <p>
 * ================================================
 */
public class FavorableRate {
    @SerializedName("number")
    private String number;

    @SerializedName("favorable_rate")
    private String favorableRate;

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setFavorableRate(String favorableRate) {
        this.favorableRate = favorableRate;
    }

    public String getFavorableRate() {
        return favorableRate;
    }

    @Override
    public String toString() {
        return "FavorableRate{" +
                "number = '" + number + '\'' +
                ",favorable_rate = '" + favorableRate + '\'' +
                "}";
    }
}
