package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Bean of an ApiService answer; its fields come with the screens that read them.
 */
public class CreateTeamRule {
    @SerializedName("title")
    private String title;

    @SerializedName("son")
    private List<String> son;

    @SerializedName("remarks")
    private String remarks;

    public String getTitle() {
        return title;
    }

    public List<String> getSon() {
        return son;
    }

    public String getRemarks() {
        return remarks;
    }
}
