/*
 * Holds one BigDecimal amount, fixed at construction and only read back through getUpdate
 * afterwards.
 */
package com.lannonex.tob.commonsdk.commonservice.balance.bean;

import java.math.BigDecimal;

public class BalanceUpdate {

    private BigDecimal update;

    public BalanceUpdate(BigDecimal update) {
        this.update = update;
    }

    public BigDecimal getUpdate() {
        return update;
    }

}
