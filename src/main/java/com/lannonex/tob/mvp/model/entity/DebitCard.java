/*
 * Holds one bank card parsed by Gson from the keys image, code, uname, bank_id, title and
 * cardsmall, and is Serializable so it can be passed whole. Identity rests on bankId alone: equals
 * and hashCode read only that field, so two cards with the same bank_id count as the same card in
 * sets and maps even when their other details differ.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DebitCard implements Serializable {

    @SerializedName(value = "image")
    private String image;

    @SerializedName(value = "code")
    private String code;

    @SerializedName(value = "uname")
    private String uname;

    @SerializedName(value = "bank_id")
    private String bankId;

    @SerializedName(value = "title")
    private String title;

    // masked card number
    @SerializedName(value = "cardsmall")
    private String cardno;


    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUname() {
        return uname;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankId() {
        return bankId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getCardno() {
        return cardno;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true only for another DebitCard whose bankId equals this one; this card's bankId
        // must be non-null, since it is dereferenced directly.
        if (obj instanceof DebitCard) {
            if (bankId.equals(((DebitCard) obj).bankId)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiplying the bankId hash by 31 keeps equal bankIds hashing alike, matching equals;
        // for example two cards with bank_id "12" but different titles land in the same bucket and
        // one replaces the other in a HashSet.
        return bankId.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "DebitCard{" +
                "image = '" + image + '\'' +
                ",code = '" + code + '\'' +
                ",uname = '" + uname + '\'' +
                ",bank_id = '" + bankId + '\'' +
                ",title = '" + title + '\'' +
                ",cardno = '" + cardno + '\'' +
                "}";
    }
}
