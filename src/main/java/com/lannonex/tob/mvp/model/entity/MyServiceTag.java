/*
 * Maps one JSON record holding int uid and id values and string peihu and peizhen values through
 * Gson keys.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike most entities here it does not implement Serializable, so Java serialization of it throws
 * NotSerializableException.
 */
public class MyServiceTag  {

	@SerializedName("uid")
	private int uid;
	@SerializedName("peihu")
	private String peihu;
	@SerializedName("id")
	private int id;
	@SerializedName("peizhen")
	private String peizhen;

	public void setUid(int uid){
		this.uid = uid;
	}

	public int getUid(){
		return uid;
	}

	public void setPeihu(String peihu){
		this.peihu = peihu;
	}

	public String getPeihu(){
		return peihu;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setPeizhen(String peizhen){
		this.peizhen = peizhen;
	}

	public String getPeizhen(){
		return peizhen;
	}

	/**
	 * Quotes every value, the ints included, and labels each with its JSON key.
	 */
	@Override
 	public String toString(){
		return 
			"MyServiceTag{" + 
			"uid = '" + uid + '\'' + 
			",peihu = '" + peihu + '\'' + 
			",id = '" + id + '\'' + 
			",peizhen = '" + peizhen + '\'' + 
			"}";
		}
}
