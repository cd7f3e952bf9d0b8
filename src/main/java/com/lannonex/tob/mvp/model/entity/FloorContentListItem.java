package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of an ApiService answer; its fields come with the screens that read them.
 */
public class FloorContentListItem {

    /** Picture of a banner item (home page). */
    @SerializedName("image")
    private String image;

    /** Where a tap on the item leads; the home page opens http links in the H5 screen. */
    @SerializedName("linkTo")
    private String linkTo;

    public String getImage() {
        return image;
    }

    public String getLinkTo() {
        return linkTo;
    }
}
