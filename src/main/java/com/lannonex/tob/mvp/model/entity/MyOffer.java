/*
 * Holds one offer, a leave_word note and a price, both as raw strings; being Serializable, it can
 * be serialized inside PeizhenOrderDetail.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyOffer implements Serializable {

	@SerializedName("leave_word")
	private String leaveWord;
	@SerializedName("price")
	private String price;

	public void setLeaveWord(String leaveWord) {
		this.leaveWord = leaveWord;
	}

	public String getLeaveWord() {
		return leaveWord;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPrice() {
		return price;
	}
}
