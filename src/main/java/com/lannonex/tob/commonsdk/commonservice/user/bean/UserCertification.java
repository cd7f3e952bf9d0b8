/*
 * Read-only data filled by Gson. The JSON keys real_name and real_id_card map to realName and
 * idNumber, and gender uses its own field name.
 */
package com.lannonex.tob.commonsdk.commonservice.user.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's real-name certification ("auth" in the user info).
 */
public class UserCertification implements Serializable {
    @SerializedName("real_name")
    String realName;
    @SerializedName("real_id_card")
    String idNumber;
    String gender;

    public String getRealName() {
        return realName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getGender() {
        return gender;
    }
}
