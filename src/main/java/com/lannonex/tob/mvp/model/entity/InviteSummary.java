/*
 * Holds an inviter's profile and invite totals parsed by Gson; several fields are renamed from
 * their JSON keys, so the Java name differs from the key for name, authentication,
 * working_experience, praise, profit, number and url. Every value, counts and rates included, is a
 * String, leaving any number parsing to the caller. Getters and setters only read and write the
 * fields, and the class is Serializable so it can be handed on whole.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviteSummary implements Serializable {

    @SerializedName("company_name")
    private String companyName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("name")
    private String myName;
    /**
     * authentication is kept as a string, not a boolean, so callers compare its text themselves.
     */
    @SerializedName("authentication")
    private String verified;
    @SerializedName("working_experience")
    private String jobYear;
    @SerializedName("praise")
    private String goodRate;
    @SerializedName("profit")
    private String inviteProfit;
    /**
     * number maps to inviteCount and profit to inviteProfit; renaming a Java field here does not
     * change the JSON key it reads.
     */
    @SerializedName("number")
    private String inviteCount;
    @SerializedName("url")
    private String inviteUrl;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public String getJobYear() {
        return jobYear;
    }

    public void setJobYear(String jobYear) {
        this.jobYear = jobYear;
    }

    public String getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(String goodRate) {
        this.goodRate = goodRate;
    }

    public String getInviteProfit() {
        return inviteProfit;
    }

    public void setInviteProfit(String inviteProfit) {
        this.inviteProfit = inviteProfit;
    }

    public String getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(String inviteCount) {
        this.inviteCount = inviteCount;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }
}
