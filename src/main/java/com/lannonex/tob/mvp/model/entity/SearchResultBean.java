/*
 * Carries one search result as Gson reads it, with each JSON key matching its field name. Every
 * value is a String except needLogin. needLogin is a primitive boolean, so Gson leaves it false
 * when the key is absent. The class does not implement Serializable, so Java serialization of an
 * instance throws instead of writing it.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class SearchResultBean{

	@SerializedName("image")
	private String image;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("code")
	private String code;

	@SerializedName("linkTo")
	private String linkTo;

	@SerializedName("author")
	private String author;

	@SerializedName("needLogin")
	private boolean needLogin;

	@SerializedName("description")
	private String description;

	@SerializedName("title")
	private String title;

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setLinkTo(String linkTo){
		this.linkTo = linkTo;
	}

	public String getLinkTo(){
		return linkTo;
	}

	public void setAuthor(String author){
		this.author = author;
	}

	public String getAuthor(){
		return author;
	}

	public void setNeedLogin(boolean needLogin){
		this.needLogin = needLogin;
	}

	/**
	 * The getter uses the is- prefix, so bean-style tools see a boolean property named needLogin.
	 */
	public boolean isNeedLogin(){
		return needLogin;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	/**
	 * Lists every field. needLogin is quoted like the String values even though it is a boolean,
	 * which gives output such as needLogin = 'true'.
	 */
	@Override
 	public String toString(){
		return 
			"SearchResultBean{" + 
			"image = '" + image + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",code = '" + code + '\'' + 
			",linkTo = '" + linkTo + '\'' + 
			",author = '" + author + '\'' + 
			",needLogin = '" + needLogin + '\'' + 
			",description = '" + description + '\'' + 
			",title = '" + title + '\'' + 
			"}";
		}
}
