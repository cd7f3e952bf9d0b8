/*
 * Holds one balance record parsed by Gson: each private String field is filled from the JSON key
 * named in its @SerializedName, and the setters and getters only store and return values
 * unchanged. Every value stays a string, money and create_time included, so any arithmetic or date
 * handling happens in the caller after parsing. A key missing from the JSON leaves its field null.
 * The class reads the same ten keys as MoneyLog but shares no type with it, so a change to one is
 * not carried to the other.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class BalanceDetail {

    @SerializedName(value = "remark")
    private String remark;
    @SerializedName(value = "pay_type")
    private String payType;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "keytype")
    private String keytype;
    /**
     * trans_id is kept as a raw string, the same key that AgencyFee, MedicineDetail and
     * MedicineOrderInfo read.
     */
    @SerializedName(value = "trans_id")
    private String transId;
    /**
     * keytype_text and pay_type_text arrive alongside keytype and pay_type; the class does no
     * mapping between a code and its text and stores both as sent.
     */
    @SerializedName(value = "keytype_text")
    private String keytypeText;
    @SerializedName(value = "pay_type_text")
    private String payTypeText;
    @SerializedName(value = "money")
    private String money;
    @SerializedName(value = "create_time")
    private String createTime;
    @SerializedName(value = "uid")
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setKeytypeText(String keytypeText) {
        this.keytypeText = keytypeText;
    }

    public String getKeytypeText() {
        return keytypeText;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTransId() {
        return transId;
    }

    public void setKeytype(String keytype) {
        this.keytype = keytype;
    }

    public String getKeytype() {
        return keytype;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    @Override
    public String toString() {
        // Labels values with the JSON key names rather than the Java field names, and prints null
        // for unset fields.
        return "BalanceDetail{" +
                "uid = '" + uid + '\'' +
                ",money = '" + money + '\'' +
                ",create_time = '" + createTime + '\'' +
                ",keytype_text = '" + keytypeText + '\'' +
                ",trans_id = '" + transId + '\'' +
                ",keytype = '" + keytype + '\'' +
                ",pay_type = '" + payType + '\'' +
                ",remark = '" + remark + '\'' +
                ",id = '" + id + '\'' +
                ",pay_type_text = '" + payTypeText + '\'' +
                "}";
    }
}
