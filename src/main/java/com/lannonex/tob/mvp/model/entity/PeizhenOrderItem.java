/*
 * Holds one row of a peizhen order list as Gson reads it, with service time, price, location,
 * hospital and status all as strings. Being Serializable, a row can go through Java serialization
 * whole.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PeizhenOrderItem  implements Serializable{

	@SerializedName("service_time")
	private String serviceTime;
	/**
	 * Starts as the empty string, so an instance made with the default constructor and never given
	 * a price returns "" rather than null.
	 */
	@SerializedName("price")
	private String price="";

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * serviceTime has no initializer, so unlike price it is null until set or mapped.
	 */
	public void setServiceTime(String serviceTime) {
		this.serviceTime = serviceTime;
	}

	public String getServiceTime() {
		return serviceTime;
	}

	/**
	 * These fields are declared after the accessors above; Gson maps by annotation, so declaration
	 * order does not affect parsing.
	 */
	@SerializedName("lng")
	private String lng;
	@SerializedName("business_type_icon")
	private String businessTypeIcon;
	@SerializedName("trans_id")
	private String transId;
	@SerializedName("business_type_txt")
	private String businessTypeTxt;
	@SerializedName("hospital")
	private String hospital;
	@SerializedName("lat")
	private String lat;
	/**
	 * statusTxt and status arrive separately and are stored independently.
	 */
	@SerializedName("status_txt")
	private String statusTxt;
	@SerializedName("status")
	private String status;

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

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public String getTransId() {
		return transId;
	}

	public void setBusinessTypeTxt(String businessTypeTxt) {
		this.businessTypeTxt = businessTypeTxt;
	}

	public String getBusinessTypeTxt() {
		return businessTypeTxt;
	}

	public void setHospital(String hospital) {
		this.hospital = hospital;
	}

	public String getHospital() {
		return hospital;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLat() {
		return lat;
	}

	public void setStatusTxt(String statusTxt) {
		this.statusTxt = statusTxt;
	}

	public String getStatusTxt() {
		return statusTxt;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Labels each value with its JSON key, starting with service_time.
	 */
	@Override
 	public String toString(){
		return 
			"PeizhenOrderItem{" +
			"service_time = '" + serviceTime + '\'' +
			",lng = '" + lng + '\'' + 
			",business_type_icon = '" + businessTypeIcon + '\'' + 
			",trans_id = '" + transId + '\'' + 
			",business_type_txt = '" + businessTypeTxt + '\'' + 
			",hospital = '" + hospital + '\'' + 
			",lat = '" + lat + '\'' + 
			",status_txt = '" + statusTxt + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
