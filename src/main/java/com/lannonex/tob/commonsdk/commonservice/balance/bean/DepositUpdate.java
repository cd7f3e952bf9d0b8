/*
 * Wraps one BigDecimal amount set by the constructor; without a setter, getUpdate returns that
 * same value.
 */
package com.lannonex.tob.commonsdk.commonservice.balance.bean;

import java.math.BigDecimal;

public class DepositUpdate {

    private BigDecimal update;

    public DepositUpdate(BigDecimal update) {
        this.update = update;
    }

    public BigDecimal getUpdate() {
        return update;
    }

}
