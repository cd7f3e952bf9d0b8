/*
 * Pairs a transaction id with an integer business type, read from the trans_id and business_type
 * keys. Neither value is checked or interpreted here, and a missing business_type leaves 0.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class UnOfferOrder{

	@SerializedName("business_type")
	private int businessType;

	@SerializedName("trans_id")
	private String transId;

	public void setBusinessType(int businessType){
		this.businessType = businessType;
	}

	public int getBusinessType(){
		return businessType;
	}

	public void setTransId(String transId){
		this.transId = transId;
	}

	public String getTransId(){
		return transId;
	}

	/**
	 * Labels each value with its JSON key rather than its field name.
	 */
	@Override
 	public String toString(){
		return 
			"UnOfferOrder{" + 
			"business_type = '" + businessType + '\'' + 
			",trans_id = '" + transId + '\'' + 
			"}";
		}
}
