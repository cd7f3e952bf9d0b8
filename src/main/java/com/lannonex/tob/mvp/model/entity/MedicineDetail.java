/*
 * Holds the full record of one medicine posting as Gson parses it, with each String field filled
 * from the JSON key in its @SerializedName. Counts such as click_count and nums, the price, lat,
 * lng and status all stay strings, so numeric comparison or formatting needs a parse in the
 * caller. The setters and getters only store and return values, with no checks, and a key absent
 * from the JSON leaves its field null. The class is Serializable, so a whole record can be written
 * to a stream or bundle and read back.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicineDetail implements Serializable {


    @SerializedName(value = "address")
    private String address;

    @SerializedName(value = "create_time")
    private String createTime;

    @SerializedName(value = "uname")
    private String uname;

    /**
     * lng and lat are separate strings with no pairing check; one can be set without the other.
     */
    @SerializedName(value = "lng")
    private String lng;

    @SerializedName(value = "mobile")
    private String mobile;

    /**
     * pic_code, pic_yaopin and pic_bingli are kept as separate strings; the class does not combine
     * or check them.
     */
    @SerializedName(value = "pic_code")
    private String picCode;

    /**
     * click_count stays a string, so "10" and "9" compare by text, not by value, unless parsed
     * first; nums behaves the same.
     */
    @SerializedName(value = "click_count")
    private String clickCount;

    /**
     * cate_id is the same key MedicineCategory reads, so matching against a category's getCateId
     * is plain string equality.
     */
    @SerializedName(value = "cate_id")
    private String cateId;

    @SerializedName(value = "remark")
    private String remark;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "uid")
    private String uid;

    @SerializedName(value = "price")
    private String price;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "nums")
    private String nums;

    @SerializedName(value = "lat")
    private String lat;

    /**
     * status is stored as text here, while MedicineOrderInfo compares its own status against
     * constants "1" to "4"; this class has no such helpers.
     */
    @SerializedName(value = "status")
    private String status;

    @SerializedName(value = "pic_yaopin")
    private String picYaopin;

    @SerializedName(value = "pic_bingli")
    private String picBingli;

    /**
     * trans_id is the only field whose getter and setter come before the rest, and toString does
     * not include it.
     */
    @SerializedName(value = "trans_id")
    private String transId;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUname() {
        return uname;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLng() {
        return lng;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setPicCode(String picCode) {
        this.picCode = picCode;
    }

    public String getPicCode() {
        return picCode;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public String getClickCount() {
        return clickCount;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateId() {
        return cateId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getNums() {
        return nums;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setPicYaopin(String picYaopin) {
        this.picYaopin = picYaopin;
    }

    public String getPicYaopin() {
        return picYaopin;
    }

    public void setPicBingli(String picBingli) {
        this.picBingli = picBingli;
    }

    public String getPicBingli() {
        return picBingli;
    }

    @Override
    public String toString() {
        // Labels values with their JSON key names and covers every field except trans_id, printing
        // null for any unset one.
        return
                "MedicineDetail{" +
                        "address = '" + address + '\'' +
                        ",create_time = '" + createTime + '\'' +
                        ",uname = '" + uname + '\'' +
                        ",lng = '" + lng + '\'' +
                        ",mobile = '" + mobile + '\'' +
                        ",pic_code = '" + picCode + '\'' +
                        ",click_count = '" + clickCount + '\'' +
                        ",cate_id = '" + cateId + '\'' +
                        ",remark = '" + remark + '\'' +
                        ",title = '" + title + '\'' +
                        ",uid = '" + uid + '\'' +
                        ",price = '" + price + '\'' +
                        ",id = '" + id + '\'' +
                        ",nums = '" + nums + '\'' +
                        ",lat = '" + lat + '\'' +
                        ",status = '" + status + '\'' +
                        ",pic_yaopin = '" + picYaopin + '\'' +
                        ",pic_bingli = '" + picBingli + '\'' +
                        "}";
    }
}
