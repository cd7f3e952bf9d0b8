/*
 * Wraps the organization review status string and answers three checks: 0 under review, 1 denied,
 * 2 passed. A null or any other code makes all three false.
 */
package com.lannonex.tob.commonsdk.commonservice.user.bean;

import com.google.gson.annotations.SerializedName;

/**
 * ================================================
 * 描述：机构审核状态
 * <p>
 * ================================================
 */
public class OrgApproveStatus {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isUnderReview() {
        return "0".equals(status);
    }

    public boolean isDeny() {
        return "1".equals(status);
    }

    public boolean isPass() {
        return "2".equals(status);
    }

    /**
     * These constants hold the same literals the checks compare against, so a changed code must be
     * changed in both places.
     */
    public static final String STATUS_UN_REVIEW = "0";
    public static final String STATUS_DENY = "1";
    public static final String STATUS_PASS = "2";
}
