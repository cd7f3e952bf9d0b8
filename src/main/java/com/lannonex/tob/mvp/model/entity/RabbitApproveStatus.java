package com.lannonex.tob.mvp.model.entity;

/**
 * One entry of doctor/v1/RAAuthResult: the approval type (1 volunteer, 2 general accompany,
 * 3 nurse accompany) and its status (0 in review, 1 refused, 2 approved, 3 not applied).
 */
public class RabbitApproveStatus {
    private int type;
    private int status;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
