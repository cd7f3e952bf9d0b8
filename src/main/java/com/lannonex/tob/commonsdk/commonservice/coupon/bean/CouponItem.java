/*
 * Gson-mapped coupon record whose fields all arrive as strings, including prices, discounts and
 * times, so callers parse them as needed. Two fields are read mainly through boolean helpers:
 * is_superposition through canUseTogether, and preferential_way through isDiscountType and
 * isPriceLimitType, which compare against fixed string codes.
 */
package com.lannonex.tob.commonsdk.commonservice.coupon.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ================================================
 * 描述：优惠券数据
 * <p>
 * ================================================
 */
public class CouponItem implements Serializable{
    @SerializedName("start_time")
    private String startTime;

    /**
     * Kept as text, so arithmetic needs an explicit parse, for example into BigDecimal.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("created")
    private String created;

    @SerializedName("business_type")
    private String businessType;

    @SerializedName("name")
    private String name;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("discount")
    private String discount;

    @SerializedName("id")
    private String id;

    /**
     * Threshold amount as a string; like price, it is never parsed here.
     */
    @SerializedName("limit_price")
    private String limitPrice;

    /**
     * Raw code from is_superposition; there is no getter for the string, only the boolean check
     * below.
     */
    @SerializedName("is_superposition")
    private String canUseTogether;

    /**
     * Raw code from preferential_way; "1" and "2" are the only values the type checks recognise.
     */
    @SerializedName("preferential_way")
    private String couponType;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreated() {
        return created;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public String getLimitPrice() {
        return limitPrice;
    }

    public void setCanUseTogether(String canUseTogether) {
        this.canUseTogether = canUseTogether;
    }

    /**
     * True only when the raw value is exactly the string "1"; null, "0", " 1" or any other text
     * gives false. The comparison never throws on null because the literal is the receiver.
     */
    public boolean canUseTogether() {
        return "1".equals(this.canUseTogether);
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponType() {
        return couponType;
    }

    /**
     * Matches code "2" only; a coupon with code "1" answers true from isPriceLimitType instead,
     * and any other or missing code makes both checks false.
     */
    public boolean isDiscountType() {
        return "2".equals(this.couponType);
    }

    /**
     * Matches code "1"; the two type checks are mutually exclusive because each compares against a
     * different literal.
     */
    public boolean isPriceLimitType() {
        return "1".equals(this.couponType);
    }

    @Override
    public String toString() {
        return "CouponItem{" +
                "start_time = '" + startTime + '\'' +
                ",price = '" + price + '\'' +
                ",created = '" + created + '\'' +
                ",business_type = '" + businessType + '\'' +
                ",name = '" + name + '\'' +
                ",end_time = '" + endTime + '\'' +
                ",discount = '" + discount + '\'' +
                ",id = '" + id + '\'' +
                ",limit_price = '" + limitPrice + '\'' +
                ",is_superposition = '" + canUseTogether + '\'' +
                ",preferential_way = '" + couponType + '\'' +
                "}";
    }
}
