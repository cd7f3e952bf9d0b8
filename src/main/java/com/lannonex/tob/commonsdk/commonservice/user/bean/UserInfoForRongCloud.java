package com.lannonex.tob.commonsdk.commonservice.user.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of a YannApiService answer (doctor/v1/userInfoById): a user's name and avatar for the IM.
 */
public class UserInfoForRongCloud {
    private String id;
    @SerializedName("nickname")
    private String nickName;
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String toString() {
        return "UserInfoForRongCloud{id='" + id + "', nickName='" + nickName + "', avatar='" + avatar + "'}";
    }
}
