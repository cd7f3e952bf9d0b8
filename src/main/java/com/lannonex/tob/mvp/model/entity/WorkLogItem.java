/*
 * Represents one work log entry parsed by Gson. It holds text content, a list of image strings,
 * week and creation time, a linked transaction id, a numeric id and an int completion flag. The
 * flag is stored as a raw int, and nothing here interprets its values. The class does not
 * implement Serializable, so Java serialization of an instance throws.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkLogItem{


	/**
	 * Gson builds this list from a JSON array. When the key is absent the list stays null rather
	 * than empty, so callers must check it before iterating.
	 */
	@SerializedName("image")
	private List<String> image;

	@SerializedName("week")
	private String week;

	@SerializedName("create_time")
	private String createTime;

	@SerializedName("trans_id")
	private String transId;

	@SerializedName("id")
	private int id;

	@SerializedName("is_complete")
	private int isComplete;

	@SerializedName("content")
	private String content;

	public void setImage(List<String> image){
		this.image = image;
	}

	public List<String> getImage(){
		return image;
	}

	public void setWeek(String week){
		this.week = week;
	}

	public String getWeek(){
		return week;
	}

	public void setCreateTime(String createTime){
		this.createTime = createTime;
	}

	public String getCreateTime(){
		return createTime;
	}

	public void setTransId(String transId){
		this.transId = transId;
	}

	public String getTransId(){
		return transId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setIsComplete(int isComplete){
		this.isComplete = isComplete;
	}

	public int getIsComplete(){
		return isComplete;
	}

	public void setContent(String content){
		this.content = content;
	}

	public String getContent(){
		return content;
	}

	/**
	 * Uses the list's own toString for image, which prints something like image = '[a.png,
	 * b.png]'.
	 */
	@Override
 	public String toString(){
		return 
			"WorkLogItem{" + 
			"image = '" + image + '\'' +
			",week = '" + week + '\'' + 
			",create_time = '" + createTime + '\'' + 
			",trans_id = '" + transId + '\'' + 
			",id = '" + id + '\'' + 
			",is_complete = '" + isComplete + '\'' + 
			",content = '" + content + '\'' + 
			"}";
		}
}
