package com.lannonex.tob.commonsdk.commonservice.login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user's token and user name, kept by the login module's TokenManager.
 */
public class TokenBean implements Serializable {
    private String token;
    private String username;
    @SerializedName("uid")
    private String id;

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getId() {
        return id;
    }
}
