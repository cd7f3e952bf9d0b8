/*
 * Holds one order row from a list response as Gson parses it. Payment type and status each arrive
 * as a code plus display text, alongside timestamps, a price, ids, a level and a nested
 * MedicineListItem read from the drugbox key. The hasAccepted flag is read from the task key, so
 * the field name and JSON key differ. None of the values are validated or converted here.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class XiaoyaoxiangOrderListItemBean{

	// 是否已接单
	@SerializedName("task")
	private boolean hasAccepted;


	/**
	 * The readable label arrives separately from the paytype code below, and nothing here keeps
	 * the two consistent.
	 */
	@SerializedName("paytype_text")
	private String paytypeText;

	@SerializedName("create_time")
	private String createTime;

	@SerializedName("level")
	private int level;

	@SerializedName("price")
	private String price;

	@SerializedName("trans_id")
	private String transId;

	@SerializedName("id")
	private String id;

	@SerializedName("status_text")
	private String statusText;

	@SerializedName("paytype")
	private String paytype;

	/**
	 * The status code is a String, not an int as in TaskDetail, so comparisons must use equals
	 * rather than ==.
	 */
	@SerializedName("status")
	private String status;

	@SerializedName("pay_time")
	private String payTime;

	/**
	 * Gson fills this nested object from the drugbox JSON object. If the key is absent, the field
	 * stays null.
	 */
	@SerializedName("drugbox")
	private MedicineListItem medicine;

	public MedicineListItem getMedicine() {
		return medicine;
	}

	public void setMedicine(MedicineListItem medicine) {
		this.medicine = medicine;
	}

	public void setPaytypeText(String paytypeText){
		this.paytypeText = paytypeText;
	}

	public String getPaytypeText(){
		return paytypeText;
	}

	public void setCreateTime(String createTime){
		this.createTime = createTime;
	}

	public String getCreateTime(){
		return createTime;
	}

	public void setLevel(int level){
		this.level = level;
	}

	public int getLevel(){
		return level;
	}

	public void setPrice(String price){
		this.price = price;
	}

	public String getPrice(){
		return price;
	}

	public void setTransId(String transId){
		this.transId = transId;
	}

	public String getTransId(){
		return transId;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setStatusText(String statusText){
		this.statusText = statusText;
	}

	public String getStatusText(){
		return statusText;
	}

	public void setPaytype(String paytype){
		this.paytype = paytype;
	}

	public String getPaytype(){
		return paytype;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setPayTime(String payTime){
		this.payTime = payTime;
	}

	public String getPayTime(){
		return payTime;
	}

	/**
	 * Named isHasAccepted, so bean-style tools see a boolean property named hasAccepted.
	 */
	public boolean isHasAccepted() {
		return hasAccepted;
	}

	public void setHasAccepted(boolean hasAccepted) {
		this.hasAccepted = hasAccepted;
	}

	/**
	 * Prints the scalar fields under their JSON keys. hasAccepted and medicine are not included.
	 */
	@Override
 	public String toString(){
		return 
			"PeizhenOrderListItemBean{" +
			"paytype_text = '" + paytypeText + '\'' + 
			",create_time = '" + createTime + '\'' + 
			",level = '" + level + '\'' + 
			",price = '" + price + '\'' + 
			",trans_id = '" + transId + '\'' + 
			",id = '" + id + '\'' + 
			",status_text = '" + statusText + '\'' + 
			",paytype = '" + paytype + '\'' + 
			",status = '" + status + '\'' + 
			",pay_time = '" + payTime + '\'' + 
			"}";
		}
}
