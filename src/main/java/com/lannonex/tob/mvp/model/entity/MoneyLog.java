/*
 * Holds one money log record parsed by Gson from ten JSON keys, each into a String field, with
 * setters and getters that only store and return the values. The keys and toString layout match
 * BalanceDetail field for field, yet the two classes share no type, so a list of one cannot be
 * used as a list of the other and a key change must be made in both. money and create_time stay
 * strings, leaving parsing to the caller, and any missing key leaves its field null.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class MoneyLog {

    @SerializedName(value = "remark")
    private String remark;

    /**
     * pay_type and pay_type_text arrive separately and are stored as sent.
     */
    @SerializedName(value = "pay_type")
    private String payType;

    @SerializedName(value = "id")
    private String id;

    /**
     * keytype and keytype_text likewise arrive separately; the class never derives one from the
     * other.
     */
    @SerializedName(value = "keytype")
    private String keytype;

    @SerializedName(value = "trans_id")
    private String transId;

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
        // Labels every value with its JSON key and prints null for unset fields, for example money
        // = 'null' when money was absent.
        return
                "MoneyLog{" +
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
