package com.lannonex.tob.mvp.model.entity;

/**
 * Answer of doctor/v1/bankCodeInfo: the bank a card number belongs to.
 */
public class BankOfCard {
    private String cardname;

    public String getCardname() {
        return cardname;
    }
}
