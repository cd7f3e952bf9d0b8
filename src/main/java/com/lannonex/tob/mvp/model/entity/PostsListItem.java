/*
 * Holds one post entry that Gson parses from JSON, mapping each snake_case key, such as
 * posts_title, onto its field through the SerializedName annotation. Every value is kept as a raw
 * String, including the id and the date, so any parsing or formatting is left to whoever reads it.
 * Because the class is Serializable, an instance can be passed whole through Java serialization.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostsListItem implements Serializable
{

	@SerializedName("posts_id")
	private String postsId;
	@SerializedName("posts_thumbnail")
	private String postsThumbnail;
	@SerializedName("posts_url")
	private String postsUrl;
	/**
	 * The JSON key is posts_desc, not posts_description. If this key changed, the field would stay
	 * null after parsing.
	 */
	@SerializedName("posts_desc")
	private String postsDescription;
	@SerializedName("posts_title")
	private String postsTitle;
	@SerializedName("posts_author")
	private String postsAuthor;
	@SerializedName("posts_date")
	private String postsDate;

	public String getPostsId() {
		return postsId;
	}

	public void setPostsId(String postsId) {
		this.postsId = postsId;
	}

	public String getPostsThumbnail() {
		return postsThumbnail;
	}

	public void setPostsThumbnail(String postsThumbnail) {
		this.postsThumbnail = postsThumbnail;
	}

	public String getPostsUrl() {
		return postsUrl;
	}

	public void setPostsUrl(String postsUrl) {
		this.postsUrl = postsUrl;
	}

	public String getPostsDescription() {
		return postsDescription;
	}

	public void setPostsDescription(String postsDescription) {
		this.postsDescription = postsDescription;
	}

	public String getPostsTitle() {
		return postsTitle;
	}

	public void setPostsTitle(String postsTitle) {
		this.postsTitle = postsTitle;
	}

	public String getPostsAuthor() {
		return postsAuthor;
	}

	public void setPostsAuthor(String postsAuthor) {
		this.postsAuthor = postsAuthor;
	}

	public String getPostsDate() {
		return postsDate;
	}

	public void setPostsDate(String postsDate) {
		this.postsDate = postsDate;
	}
}
