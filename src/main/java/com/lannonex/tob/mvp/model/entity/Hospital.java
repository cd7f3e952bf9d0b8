package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One hospital of doctor/gift/searchHospital; the search screen posts the chosen one on the event
 * bus to the form that opened it.
 */
public class Hospital {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
