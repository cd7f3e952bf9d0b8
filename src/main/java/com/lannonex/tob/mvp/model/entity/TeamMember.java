/*
 * Carries one team member from doctor/v1/teamMember, with Gson filling each field from its
 * SerializedName key and the getters exposing it. Being Serializable, a member or a list of them
 * can be put into an Intent or Bundle extra.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A member of my team (doctor/v1/teamMember). order_count and sort are read as text: the list
 * shows them with setText.
 */
public class TeamMember implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("mobile")
    private String mobile;

    /**
     * join_time is kept as the server's text; no date parsing is done here.
     */
    @SerializedName("join_time")
    private String joinTime;

    @SerializedName("order_count")
    private String orderCount;

    @SerializedName("sort")
    private String sort;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getSort() {
        return sort;
    }
}
