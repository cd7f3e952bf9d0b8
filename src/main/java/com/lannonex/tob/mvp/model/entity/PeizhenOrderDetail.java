/*
 * Holds the full detail of one peizhen order as Gson fills it from JSON: ids, contacts, pick-up
 * details, coordinates, status and price as strings, plus two nested objects, a MyOffer from
 * my_offer and a Patient from user_family. Several values come in pairs of a raw value and a _txt
 * text form, such as pick_up_need with pick_up_need_txt or status with status_txt. The class keeps
 * each half separately, with no link between them. It implements Serializable, so the nested
 * objects are serialized along with it.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PeizhenOrderDetail implements Serializable {

	/**
	 * pickUpNeed is the only int here; an absent key leaves it 0, which cannot be told apart from
	 * an explicit 0.
	 */
	@SerializedName("pick_up_need")
	private int pickUpNeed;
	@SerializedName("pick_up_address")
	private String pickUpAddress;
	/**
	 * Emergency contact name and mobile are plain strings with no format check.
	 */
	@SerializedName("emergency_contact_mobile")
	private String emergencyContactMobile;
	@SerializedName("trans_id")
	private String transId;
	/**
	 * pickUpTimes stays a string even though pickUpTimesTxt carries a separate text form of it.
	 */
	@SerializedName("pick_up_times")
	private String pickUpTimes;
	@SerializedName("service_content_txt")
	private String serviceContentTxt;
	@SerializedName("emergency_contact_name")
	private String emergencyContactName;
	@SerializedName("uid")
	private String uid;
	/**
	 * Nested object decoded by Gson as its own MyOffer; it is null when my_offer is absent.
	 */
	@SerializedName("my_offer")
	private MyOffer myOffer;
	@SerializedName("price")
	private String price;
	/**
	 * The JSON key user_family fills a Patient field; when this detail goes through Java
	 * serialization, a non-null patient must be Serializable or writeObject throws
	 * NotSerializableException.
	 */
	@SerializedName("user_family")
	private Patient patient;
	@SerializedName("business_type")
	private String businessType;
	/**
	 * id and uid are strings here, while MyServiceTag holds uid and id as int.
	 */
	@SerializedName("id")
	private String id;
	@SerializedName("hospital")
	private String hospital;
	/**
	 * Two coordinate pairs are kept, lat/lng and pick_up_lat/pick_up_lng, all as unparsed strings.
	 */
	@SerializedName("lat")
	private String lat;
	@SerializedName("pick_up_times_txt")
	private String pickUpTimesTxt;
	/**
	 * serviceTime is stored whole; unlike in PeihuOrderItem, no prefix is cut from it here.
	 */
	@SerializedName("service_time")
	private String serviceTime;
	@SerializedName("pick_up_need_txt")
	private String pickUpNeedTxt;
	@SerializedName("lng")
	private String lng;
	/**
	 * createTime is a plain string; no ordering or parsing is applied to it.
	 */
	@SerializedName("create_time")
	private String createTime;
	@SerializedName("business_type_icon")
	private String businessTypeIcon;
	@SerializedName("mobile")
	private String mobile;
	@SerializedName("pick_up_lat")
	private String pickUpLat;
	@SerializedName("pick_up_lng")
	private String pickUpLng;
	@SerializedName("business_type_txt")
	private String businessTypeTxt;
	/**
	 * status and statusTxt are set independently; the class does not derive one from the other.
	 */
	@SerializedName("status")
	private String status;
	@SerializedName("status_txt")
	private String statusTxt;

	public String getStatusTxt() {
		return statusTxt;
	}

	public void setStatusTxt(String statusTxt) {
		this.statusTxt = statusTxt;
	}

	/**
	 * Accepts any int; no range of pick-up codes is enforced.
	 */
	public void setPickUpNeed(int pickUpNeed) {
		this.pickUpNeed = pickUpNeed;
	}

	public int getPickUpNeed() {
		return pickUpNeed;
	}

	public void setPickUpAddress(String pickUpAddress) {
		this.pickUpAddress = pickUpAddress;
	}

	public String getPickUpAddress() {
		return pickUpAddress;
	}

	public void setEmergencyContactMobile(String emergencyContactMobile) {
		this.emergencyContactMobile = emergencyContactMobile;
	}

	public String getEmergencyContactMobile() {
		return emergencyContactMobile;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public String getTransId() {
		return transId;
	}

	public void setPickUpTimes(String pickUpTimes) {
		this.pickUpTimes = pickUpTimes;
	}

	public String getPickUpTimes() {
		return pickUpTimes;
	}

	public void setServiceContentTxt(String serviceContentTxt) {
		this.serviceContentTxt = serviceContentTxt;
	}

	public String getServiceContentTxt() {
		return serviceContentTxt;
	}

	public void setEmergencyContactName(String emergencyContactName) {
		this.emergencyContactName = emergencyContactName;
	}

	public String getEmergencyContactName() {
		return emergencyContactName;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUid() {
		return uid;
	}

	public void setMyOffer(MyOffer myOffer) {
		this.myOffer = myOffer;
	}

	/**
	 * Returns the nested offer itself, not a copy, so changes made through it show in this detail.
	 */
	public MyOffer getMyOffer() {
		return myOffer;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPrice() {
		return price;
	}

	public void setPatient(Patient patient) {
		this.patient = patient;
	}

	/**
	 * Works like getMyOffer: the returned Patient is the stored instance.
	 */
	public Patient getPatient() {
		return patient;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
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

	public void setPickUpTimesTxt(String pickUpTimesTxt) {
		this.pickUpTimesTxt = pickUpTimesTxt;
	}

	public String getPickUpTimesTxt() {
		return pickUpTimesTxt;
	}

	public void setServiceTime(String serviceTime) {
		this.serviceTime = serviceTime;
	}

	public String getServiceTime() {
		return serviceTime;
	}

	public void setPickUpNeedTxt(String pickUpNeedTxt) {
		this.pickUpNeedTxt = pickUpNeedTxt;
	}

	public String getPickUpNeedTxt() {
		return pickUpNeedTxt;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getLng() {
		return lng;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setBusinessTypeIcon(String businessTypeIcon) {
		this.businessTypeIcon = businessTypeIcon;
	}

	public String getBusinessTypeIcon() {
		return businessTypeIcon;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMobile() {
		return mobile;
	}

	public void setPickUpLat(String pickUpLat) {
		this.pickUpLat = pickUpLat;
	}

	public String getPickUpLat() {
		return pickUpLat;
	}

	public void setPickUpLng(String pickUpLng) {
		this.pickUpLng = pickUpLng;
	}

	public String getPickUpLng() {
		return pickUpLng;
	}

	public void setBusinessTypeTxt(String businessTypeTxt) {
		this.businessTypeTxt = businessTypeTxt;
	}

	public String getBusinessTypeTxt() {
		return businessTypeTxt;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Concatenation calls toString on myOffer and patient, printing null when either is unset.
	 */
	@Override
 	public String toString(){
		return 
			"PeizhenOrderDetail{" +
			"pick_up_need = '" + pickUpNeed + '\'' +
			",pick_up_address = '" + pickUpAddress + '\'' +
			",emergency_contact_mobile = '" + emergencyContactMobile + '\'' +
			",trans_id = '" + transId + '\'' +
			",pick_up_times = '" + pickUpTimes + '\'' +
			",service_content_txt = '" + serviceContentTxt + '\'' +
			",emergency_contact_name = '" + emergencyContactName + '\'' +
			",uid = '" + uid + '\'' +
			",my_offer = '" + myOffer + '\'' +
			",price = '" + price + '\'' +
			",patient = '" + patient + '\'' +
			",business_type = '" + businessType + '\'' +
			",id = '" + id + '\'' +
			",hospital = '" + hospital + '\'' +
			",lat = '" + lat + '\'' +
			",pick_up_times_txt = '" + pickUpTimesTxt + '\'' +
			",service_time = '" + serviceTime + '\'' +
			",pick_up_need_txt = '" + pickUpNeedTxt + '\'' +
			",lng = '" + lng + '\'' +
			",create_time = '" + createTime + '\'' +
			",business_type_icon = '" + businessTypeIcon + '\'' +
			",mobile = '" + mobile + '\'' +
			",pick_up_lat = '" + pickUpLat + '\'' +
			",pick_up_lng = '" + pickUpLng + '\'' +
			",business_type_txt = '" + businessTypeTxt + '\'' +
			",status = '" + status + '\'' +
			"}";
		}
}
