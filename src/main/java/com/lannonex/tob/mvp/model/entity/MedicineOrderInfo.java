/*
 * Holds one medicine order parsed by Gson and adds status checks on top of the raw fields. The
 * status key arrives as a string, and hasNotPay, hasCanceled and hasCompleted compare it against
 * the string constants declared at the top, so the checks depend on the server sending exactly
 * "1", "3" or "4". Several fields are renamed from their keys: uname becomes publisherName, keyid
 * medicineId, service_mobile customerServicePhone and sxf_cancel cancelRate. The other accessors
 * only store and return values.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicineOrderInfo implements Serializable {

    /**
     * Status codes are compared as strings, not ints, so "01" or " 1" matches none of them.
     */
    public static final String STATUS_NOT_PAY = "1";
    public static final String STATUS_HAS_PAYED = "2";
    public static final String STATUS_HAS_CANCELED = "3";
    public static final String STATUS_HAS_COMPLETED = "4";

    @SerializedName(value = "address")
    private String address;
    @SerializedName(value = "lng")
    private String lng;
    @SerializedName(value = "uname")
    private String publisherName;
    @SerializedName(value = "create_time")
    private String createTime;
    @SerializedName(value = "mobile")
    private String mobile;
    @SerializedName(value = "remark")
    private String remark;
    @SerializedName(value = "trans_id")
    private String transId;
    @SerializedName(value = "title")
    private String title;
    /**
     * price and nums stay strings, so any total needs both parsed by the caller.
     */
    @SerializedName(value = "price")
    private String price;
    /**
     * status_text is stored beside status with no link between them; the helpers read only status.
     */
    @SerializedName(value = "status_text")
    private String statusText;
    @SerializedName(value = "lat")
    private String lat;
    @SerializedName(value = "nums")
    private String nums;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "keyid")
    private String medicineId;
    @SerializedName(value = "pic_yaopin")
    private String picYaopin;
    /**
     * Read from service_mobile; it is not part of toString.
     */
    @SerializedName(value = "service_mobile")
    private String customerServicePhone;
    /**
     * sxf_cancel is kept as a string under the name cancelRate; the class does no arithmetic with
     * it.
     */
    @SerializedName(value = "sxf_cancel")
    private String cancelRate;


    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    /**
     * Calls equals on status itself, so status must be non-null, as it is after parsing a response
     * that includes the status key; the same holds for hasCanceled and hasCompleted.
     */
    public boolean hasNotPay() {
        return status.equals(STATUS_NOT_PAY);
    }

    /**
     * True only for status "3"; for example an order with status "2" gives false from all three
     * checks.
     */
    public boolean hasCanceled() {
        return status.equals(STATUS_HAS_CANCELED);
    }

    /**
     * True only for status "4".
     */
    public boolean hasCompleted() {
        return status.equals(STATUS_HAS_COMPLETED);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLng() {
        return lng;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    public String getMedicineId() {
        return medicineId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTransId() {
        return transId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getNums() {
        return nums;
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

    public String getCancelRate() {
        return cancelRate;
    }

    public void setCancelRate(String cancelRate) {
        this.cancelRate = cancelRate;
    }

    @Override
    public String toString() {
        // Labels most values by JSON key but uses the Java names publisherName and medicineId, and
        // leaves out customerServicePhone and cancelRate.
        return "MedicineOrderInfo{" +
                "address = '" + address + '\'' +
                ",lng = '" + lng + '\'' +
                ",publisherName = '" + publisherName + '\'' +
                ",create_time = '" + createTime + '\'' +
                ",mobile = '" + mobile + '\'' +
                ",medicineId = '" + medicineId + '\'' +
                ",remark = '" + remark + '\'' +
                ",trans_id = '" + transId + '\'' +
                ",title = '" + title + '\'' +
                ",price = '" + price + '\'' +
                ",status_text = '" + statusText + '\'' +
                ",lat = '" + lat + '\'' +
                ",nums = '" + nums + '\'' +
                ",status = '" + status + '\'' +
                ",pic_yaopin = '" + picYaopin + '\'' +
                "}";
    }
}
