/*
 * Gson target for an order creation reply holding one string, the trans_id value, returned by
 * getTransId and null when the key is absent.
 */
package com.lannonex.tob.commonsdk.commonservice.order.bean;

import com.google.gson.annotations.SerializedName;

public class CreateOrderResponse {
    @SerializedName("trans_id")
    private String transId;

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTransId() {
        return transId;
    }

    @Override
    public String toString() {
        return "CreateOrderResponse{" +
                "trans_id = '" + transId + '\'' +
                "}";
    }
}
