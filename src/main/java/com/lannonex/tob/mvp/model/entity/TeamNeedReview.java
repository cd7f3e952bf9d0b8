/*
 * Carries one pending join application from doctor/v1/applyList; Gson fills each field from its
 * SerializedName key and the getters only read it. Unlike TeamMember it is not Serializable, so it
 * cannot go into an Intent extra as a Serializable.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An application to join my team (doctor/v1/applyList). order_count is read as text: the list
 * shows it with setText.
 */
public class TeamNeedReview {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("avatar")
    private String avatar;

    /**
     * apply_time stays the server's text; nothing here parses it.
     */
    @SerializedName("apply_time")
    private String applyTime;

    @SerializedName("apply_reason")
    private String applyReason;

    @SerializedName("order_count")
    private String orderCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getOrderCount() {
        return orderCount;
    }
}
