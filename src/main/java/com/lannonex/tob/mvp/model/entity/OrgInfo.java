/*
 * Gson bean holding one organisation approval record, read through getters only.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The organisation approval as submitted (doctor/v1/organizationInfo), with the code the backend
 * gave it.
 */
public class OrgInfo {
    /**
     * SerializedName maps the backend's snake_case keys to these fields; a key missing from the
     * JSON leaves its field, and its getter's result, null.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * Kept as a String as sent, so a count must be parsed before any arithmetic.
     */
    @SerializedName("number_of_employee")
    private String numberOfEmployee;

    @SerializedName("connect_name")
    private String connectName;

    @SerializedName("connect_mobile")
    private String connectMobile;

    @SerializedName("address")
    private String address;

    @SerializedName("business_license")
    private String businessLicense;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getNumberOfEmployee() {
        return numberOfEmployee;
    }

    public String getConnectName() {
        return connectName;
    }

    public String getConnectMobile() {
        return connectMobile;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }
}
