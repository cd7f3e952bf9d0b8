/*
 * Carries a count and an id as public fields, read and written by Gson under num and id.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftSubmit implements Serializable {

    @SerializedName("num")
    public int num;

    @SerializedName("id")
    public String id;
}
