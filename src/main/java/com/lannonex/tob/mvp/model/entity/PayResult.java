package com.lannonex.tob.mvp.model.entity;

/**
 * Answer of doctor/v1/unipayQuery: status "2" means the order is paid.
 */
public class PayResult {
    private String status;

    public String getStatus() {
        return status;
    }
}
