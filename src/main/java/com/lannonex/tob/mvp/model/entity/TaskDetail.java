/*
 * Describes one task as Gson parses it, with location, contact, timing, price and notice values
 * kept as raw Strings. Two int codes drive the state helpers at the top of the class: isInService,
 * tested against 0, 1 and 2, and hasPay, tested against 0 and 1. Callers use these helpers to
 * branch on state instead of comparing the numbers themselves. A code outside the tested values
 * makes every helper in that group return false. Serializable lets the whole detail be handed on
 * through Java serialization.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskDetail implements Serializable {
    //订单状态
    public boolean IN_SERVICE(){
        // True only while isInService is 1. For example, a parsed value of 2 makes this false and
        // makes COMPLETED true.
        return isInService==1;
    }
    public boolean NOT_START(){
        // Also true when the JSON has no is_in_service key, because Gson leaves the int at its
        // default of 0.
        return isInService==0;
    }
    public boolean COMPLETED(){
        // NOT_START, IN_SERVICE and COMPLETED can never be true together, because each compares
        // the same field against a different constant.
        return isInService==2;
    }
    public boolean PAYED(){
        // Reads hasPay rather than the service code, so a task can be COMPLETED and not paid at
        // the same time.
        return hasPay==1;
    }
    public boolean NOT_PAYED(){
        // A missing is_pay key leaves hasPay at 0, so this reports not paid, just as NOT_START
        // does for the service code.
        return hasPay==0;
    }

    /**
     * The JSON key is broker_fee, but the field and its accessors use the name agencyFee.
     */
    @SerializedName("broker_fee")
    private String agencyFee;

    /**
     * Read from is_pay. The helpers above treat 1 as paid and 0 as not paid.
     */
    @SerializedName("is_pay")
    private int hasPay;

	@SerializedName("server_name")
	private String serverName;

	@SerializedName("address")
	private String address;

	@SerializedName("create_time")
	private String createTime;

	@SerializedName("lng")
	private String lng;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("trans_id")
	private String transId;

	@SerializedName("requirement")
	private String requirement;

	@SerializedName("start_time")
	private String startTime;

	/**
	 * The helpers test this code against 0 for not started, 1 for in service and 2 for completed.
	 */
	@SerializedName("is_in_service")
	private int isInService;

	@SerializedName("hour")
	private String hour;

	@SerializedName("price")
	private String price;

	@SerializedName("lat")
	private String lat;

	@SerializedName("sys_notice")
	private String sysNotice;

	public String getAgencyFee() {
		return agencyFee;
	}

	public void setAgencyFee(String agencyFee) {
		this.agencyFee = agencyFee;
	}

	public int getHasPay() {
		return hasPay;
	}

	public void setHasPay(int hasPay) {
		this.hasPay = hasPay;
	}

	public void setServerName(String serverName){
		this.serverName = serverName;
	}

	public String getServerName(){
		return serverName;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setCreateTime(String createTime){
		this.createTime = createTime;
	}

	public String getCreateTime(){
		return createTime;
	}

	public void setLng(String lng){
		this.lng = lng;
	}

	public String getLng(){
		return lng;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public String getMobile(){
		return mobile;
	}

	public void setTransId(String transId){
		this.transId = transId;
	}

	public String getTransId(){
		return transId;
	}

	public void setRequirement(String requirement){
		this.requirement = requirement;
	}

	public String getRequirement(){
		return requirement;
	}

	public void setStartTime(String startTime){
		this.startTime = startTime;
	}

	public String getStartTime(){
		return startTime;
	}

	public void setIsInService(int isInService){
		this.isInService = isInService;
	}

	public int getIsInService(){
		return isInService;
	}

	public void setHour(String hour){
		this.hour = hour;
	}

	public String getHour(){
		return hour;
	}

	public void setPrice(String price){
		this.price = price;
	}

	public String getPrice(){
		return price;
	}

	public void setLat(String lat){
		this.lat = lat;
	}

	public String getLat(){
		return lat;
	}

	public void setSysNotice(String sysNotice){
		this.sysNotice = sysNotice;
	}

	public String getSysNotice(){
		return sysNotice;
	}

	/**
	 * Labels each value with its JSON key. agencyFee and hasPay are not included in this string.
	 */
	@Override
	public String toString(){
		return
				"TaskDetail{" +
						"server_name = '" + serverName + '\'' +
						",address = '" + address + '\'' +
						",create_time = '" + createTime + '\'' +
						",lng = '" + lng + '\'' +
						",mobile = '" + mobile + '\'' +
						",trans_id = '" + transId + '\'' +
						",requirement = '" + requirement + '\'' +
						",start_time = '" + startTime + '\'' +
						",is_in_service = '" + isInService + '\'' +
						",hour = '" + hour + '\'' +
						",price = '" + price + '\'' +
						",lat = '" + lat + '\'' +
						",sys_notice = '" + sysNotice + '\'' +
						"}";
	}
}
