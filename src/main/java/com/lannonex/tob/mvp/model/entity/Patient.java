/*
 * Read-only Gson bean for the person an order serves; it is Serializable because PeihuOrderDetail,
 * itself Serializable, holds one.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The person served by an order ("user_family"): name, age, sex, phone, remark, state of health.
 */
public class Patient implements Serializable {
    /**
     * Fields without SerializedName are matched by their Java names, so renaming one breaks
     * parsing of its key.
     */
    private String name;
    private String age;
    private String sex;
    private String mobile;
    private String remark;
    @SerializedName("health_degree_txt")
    private String healthDegreeTxt;

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemark() {
        return remark;
    }

    public String getHealthDegreeTxt() {
        return healthDegreeTxt;
    }
}
