/*
 * Gson target for three integer status codes under the keys doctor, status_peizhen and
 * status_yixie. Because these are primitive ints, a key missing from the JSON leaves its field at
 * 0, which cannot be told apart from a sent 0. The class is Serializable so it can travel inside
 * UserInfo.
 */
package com.lannonex.tob.commonsdk.commonservice.user.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ================================================
 * 描述：用户状态
 * <p>
 * ================================================
 */
public class UserBusiness implements Serializable {

    @SerializedName("doctor")
    private int doctorStatus;

    @SerializedName("status_peizhen")
    private int peizhenStatus;

    @SerializedName("status_yixie")
    private int yixieStatus;

    public int getDoctorStatus() {
        return doctorStatus;
    }

    public void setDoctorStatus(int doctorStatus) {
        this.doctorStatus = doctorStatus;
    }

    public int getPeizhenStatus() {
        return peizhenStatus;
    }

    public void setPeizhenStatus(int peizhenStatus) {
        this.peizhenStatus = peizhenStatus;
    }

    public int getYixieStatus() {
        return yixieStatus;
    }

    public void setYixieStatus(int yixieStatus) {
        this.yixieStatus = yixieStatus;
    }
}
