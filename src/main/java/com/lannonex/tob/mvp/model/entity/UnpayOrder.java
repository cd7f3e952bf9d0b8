/*
 * Holds the price and transaction id of one order as raw Strings from Gson. Serializable lets the
 * pair travel intact through Java serialization.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnpayOrder implements Serializable{

	@SerializedName("price")
	private String price;

	@SerializedName("trans_id")
	private String transId;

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

	/**
	 * Labels each value with its JSON key rather than its field name.
	 */
	@Override
 	public String toString(){
		return 
			"UnpayOrder{" + 
			"price = '" + price + '\'' + 
			",trans_id = '" + transId + '\'' + 
			"}";
		}
}
