/*
 * Holds one team as Gson reads it from an ApiService answer, mapped by the SerializedName keys and
 * exposed through getters only.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of an ApiService answer; its fields come with the screens that read them.
 */
public class TeamItem {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("leader_name")
    private String leaderName;

    /**
     * A primitive int, so a missing or null number key leaves 0 rather than null.
     */
    @SerializedName("number")
    private int number;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public int getNumber() {
        return number;
    }
}
