/*
 * Carries a price and a transaction id as strings, filled by Gson from the JSON keys price and
 * trans_id; toString prints both under those key names and shows null for any unset value.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class AgencyFee {

    @SerializedName("price")
    private String price;
    @SerializedName("trans_id")
    private String transId;

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTransId() {
        return transId;
    }

    @Override
    public String toString() {
        return "AgencyFee{" +
                "price = '" + price + '\'' +
                ",trans_id = '" + transId + '\'' +
                "}";
    }
}
