/*
 * Carries update details parsed by Gson: a build number, a force flag, release text, a version
 * string, two links and a contact phone. Only buildNumber is numeric. version is a String, so
 * ordering versions would require parsing it first. A missing force key leaves the flag false, and
 * a missing build_number leaves 0.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateInfo implements Serializable
{
	@SerializedName("build_number")
	private int buildNumber;//构建号

	@SerializedName("force")
	private boolean force;//是否强制更新

	@SerializedName("text")
	private String text;//更新文段

	@SerializedName("version")
	private String version;//版本号

	@SerializedName("apk")
	private String apk;//app下载链接

	@SerializedName("url")
	private String url;//app更新页链接

	/**
	 * Read from contact_phone. This field is not printed by toString.
	 */
	@SerializedName("contact_phone")
	private String contactPhone;

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setBuildNumber(int buildNumber){
		this.buildNumber = buildNumber;
	}

	public int getBuildNumber(){
		return buildNumber;
	}

	public void setForce(boolean force){
		this.force = force;
	}

	/**
	 * The boolean getter uses the get- prefix rather than is-, so callers use getForce().
	 */
	public boolean getForce(){
		return force;
	}

	public void setText(String text){
		this.text = text;
	}

	public String getText(){
		return text;
	}

	public void setVersion(String version){
		this.version = version;
	}

	public String getVersion(){
		return version;
	}

	public void setApk(String apk){
		this.apk = apk;
	}

	public String getApk(){
		return apk;
	}

	public void setUrl(String url){
		this.url = url;
	}

	public String getUrl(){
		return url;
	}

	/**
	 * Labels each value with its JSON key. contactPhone is not included in this string.
	 */
	@Override
 	public String toString(){
		return 
			"UpdateInfo{" + 
			"build_number = '" + buildNumber + '\'' + 
			",force = '" + force + '\'' + 
			",text = '" + text + '\'' + 
			",version = '" + version + '\'' + 
			",apk = '" + apk + '\'' + 
			",url = '" + url + '\'' + 
			"}";
		}
}
