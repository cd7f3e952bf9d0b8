/*
 * Gson-mapped user profile that UserInfoDataHolder caches and stores as JSON. Scalar values,
 * including money amounts, arrive as strings, and nested objects hold certification, organization
 * review, business statuses, rating and owned organization. The four certification checks read
 * statusAuth, but isCertificated also accepts a present auth object.
 */
package com.lannonex.tob.commonsdk.commonservice.user.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ================================================
 * 描述：用户信息
 * <p>
 * ================================================
 */
public class UserInfo implements Serializable {

    @SerializedName("username")
    String username;

    @SerializedName("deposit")
    String deposit;

    /**
     * Balance and deposit are strings, so arithmetic needs an explicit parse, for example into
     * BigDecimal.
     */
    @SerializedName("balance")
    String balance;

    @SerializedName("avatar")
    String avatar;

    @SerializedName("id")
    String id;

    /**
     * 未实名:0, 待审核:1 ,已认证:2,审核未通过:3
     */
    @SerializedName("status_auth")
    String statusAuth;

    /**
     * A separate code from statusAuth; no method here interprets it.
     */
    @SerializedName("status")
    String status;

    /**
     * A non-null value alone makes isCertificated true, whatever statusAuth says.
     */
    @SerializedName("auth")
    UserCertification userCertification;

    /**
     * Null when the organization key is absent, so callers check before using its status helpers.
     */
    @SerializedName("organization")
    OrgApproveStatus orgApproveStatus;


    @SerializedName("pre_income")
    String preIncome;

    @SerializedName("title")
    String title;

    @SerializedName("rongcloud_token")
    String rongCloudToken;

    /**
     * Nested UserBusiness object; its int statuses default to 0 when their keys are missing.
     */
    @SerializedName("business")
    UserBusiness userBusiness;

    @SerializedName("intro")
    String intro;

    @SerializedName("income")
    String income;

    @SerializedName("favorable_rate")
    FavorableRate favorableRate;

    /**
     * Owned-organization data from the my_organization key, distinct from the review status in
     * orgApproveStatus.
     */
    @SerializedName("my_organization")
    MyOrg myOrg;

    public MyOrg getMyOrg() {
        return myOrg;
    }

    public void setMyOrg(MyOrg myOrg) {
        this.myOrg = myOrg;
    }

    public FavorableRate getFavorableRate() {
        return favorableRate;
    }

    public void setFavorableRate(FavorableRate favorableRate) {
        this.favorableRate = favorableRate;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public UserBusiness getUserBusiness() {
        return userBusiness;
    }

    public void setUserBusiness(UserBusiness userBusiness) {
        this.userBusiness = userBusiness;
    }

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    public UserCertification getUserCertification() {
        return userCertification;
    }

    public void setUserCertification(UserCertification userCertification) {
        this.userCertification = userCertification;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusAuth() {
        return statusAuth;
    }

    public void setStatusAuth(String statusAuth) {
        this.statusAuth = statusAuth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public OrgApproveStatus getOrgApproveStatus() {
        return orgApproveStatus;
    }

    public void setOrgApproveStatus(OrgApproveStatus orgApproveStatus) {
        this.orgApproveStatus = orgApproveStatus;
    }

    public String getPreIncome() {
        return preIncome;
    }

    public void setPreIncome(String preIncome) {
        this.preIncome = preIncome;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * True for code "2" or whenever an auth object exists. With statusAuth "3" and auth present,
     * both this and denyCertification return true, and the same overlap can occur with
     * isInCertification or notCertificated.
     */
    public boolean isCertificated() {
        return "2".equals(statusAuth) || userCertification != null;
    }

    /**
     * Each of these three checks compares statusAuth alone against one literal. A null or unknown
     * code, for example "5", makes all three false while isCertificated may still be true through
     * the auth object.
     */
    public boolean isInCertification() {
        return "1".equals(statusAuth);
    }

    public boolean notCertificated() {
        return "0".equals(statusAuth);
    }

    public boolean denyCertification() {
        return "3".equals(statusAuth);
    }

}
