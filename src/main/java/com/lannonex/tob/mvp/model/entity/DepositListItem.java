package com.lannonex.tob.mvp.model.entity;

import java.io.Serializable;

/**
 * One deposit (keyid, price) that can be withdrawn; handed to the withdrawal page as a Serializable
 * extra.
 */
public class DepositListItem implements Serializable {
    private String keyid;
    private String price;

    public String getKeyid() {
        return keyid;
    }

    public String getPrice() {
        return price;
    }
}
