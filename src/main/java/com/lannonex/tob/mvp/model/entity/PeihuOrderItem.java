/*
 * Holds one peihu order row as Gson reads it, with times, coordinates, price and status as strings
 * and the work type as an int. One field, isTask, has no @SerializedName and is set through
 * setTask. getServiceTime reads it to choose between a single start date and a start-to-end range;
 * if setTask is never called, isTask stays false and the range is built.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class PeihuOrderItem  {

    /**
     * Coordinates come as strings; lng and lat are not parsed or range-checked here.
     */
    @SerializedName("lng")
    private String lng;
    @SerializedName("business_type_icon")
    private String businessTypeIcon;
    @SerializedName("end_time")
    private String endTime;
    /**
     * workType is an int while workTypeTxt holds a separate text form, and this class does not
     * keep the two in step.
     */
    @SerializedName("work_type")
    private int workType;
    /**
     * Left false unless set; while false, getServiceTime also needs a non-null endTime.
     */
    private boolean isTask;
    @SerializedName("trans_id")
    private String transId;
    @SerializedName("work_type_txt")
    private String workTypeTxt;
    @SerializedName("service_address")
    private String serviceAddress;
    /**
     * status and statusTxt are separate strings set independently; changing one leaves the other
     * untouched.
     */
    @SerializedName("status_txt")
    private String statusTxt;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("price")
    private String price;
    @SerializedName("business_type_txt")
    private String businessTypeTxt;
    @SerializedName("lat")
    private String lat;
    @SerializedName("status")
    private String status;

    public boolean isTask() {
        return isTask;
    }

    public void setTask(boolean task) {
        isTask = task;
    }

    /**
     * Keeps the first 10 characters of each time. With isTask true it returns the startTime prefix
     * alone; otherwise it returns the start prefix, then 至, then the end prefix, so two
     * 19-character times give a 21-character string. startTime must be non-null with at least 10
     * characters, and endTime too when isTask is false, or substring throws NullPointerException
     * or StringIndexOutOfBoundsException.
     */
    public String getServiceTime(){
        return isTask?startTime.substring(0,10):startTime.substring(0,10)+"至"+endTime.substring(0,10);
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLng() {
        return lng;
    }

    public void setBusinessTypeIcon(String businessTypeIcon) {
        this.businessTypeIcon = businessTypeIcon;
    }

    public String getBusinessTypeIcon() {
        return businessTypeIcon;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public int getWorkType() {
        return workType;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTransId() {
        return transId;
    }

    public void setWorkTypeTxt(String workTypeTxt) {
        this.workTypeTxt = workTypeTxt;
    }

    public String getWorkTypeTxt() {
        return workTypeTxt;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setBusinessTypeTxt(String businessTypeTxt) {
        this.businessTypeTxt = businessTypeTxt;
    }

    public String getBusinessTypeTxt() {
        return businessTypeTxt;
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

    /**
     * Labels each value with its JSON key, in field order.
     */
    @Override
    public String toString() {
        return "PeihuOrderItem{" +
                "lng = '" + lng + '\'' +
                ",business_type_icon = '" + businessTypeIcon + '\'' +
                ",end_time = '" + endTime + '\'' +
                ",work_type = '" + workType + '\'' +
                ",trans_id = '" + transId + '\'' +
                ",work_type_txt = '" + workTypeTxt + '\'' +
                ",service_address = '" + serviceAddress + '\'' +
                ",status_txt = '" + statusTxt + '\'' +
                ",start_time = '" + startTime + '\'' +
                ",price = '" + price + '\'' +
                ",business_type_txt = '" + businessTypeTxt + '\'' +
                ",lat = '" + lat + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
