/*
 * Holds one news post from a list response, with every value, counts included, kept as a String
 * under Gson's snake_case keys. Being Serializable, a whole item can go through Java
 * serialization.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsListItem  implements Serializable{

    @SerializedName("posts_id")
    private String postsId;

    /**
     * Thumbnail and post URL are passed through as given; nothing here checks that they are
     * well-formed.
     */
    @SerializedName("posts_thumbnail")
    private String postsThumbnail;

    @SerializedName("posts_url")
    private String postsUrl;

    /**
     * The Java name and the JSON key differ here; Gson follows the annotation, so the field can be
     * renamed freely as long as posts_desc stays.
     */
    @SerializedName("posts_desc")
    private String postsDescription;

    @SerializedName("posts_title")
    private String postsTitle;

    @SerializedName("posts_author")
    private String postsAuthor;

    @SerializedName("posts_date")
    private String postsDate;
    /**
     * The three counters map from keys with other names: click_count to watchCount, comments to
     * commentCount, isgood_nums to zanCount.
     */
    @SerializedName("click_count")
    private String watchCount;
    @SerializedName("comments")
    private String commentCount;
    @SerializedName("isgood_nums")
    private String zanCount;

    /**
     * Counters are strings, so a caller doing arithmetic must parse them and handle the null left
     * by an absent key.
     */
    public String getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(String watchCount) {
        this.watchCount = watchCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getZanCount() {
        return zanCount;
    }

    public void setZanCount(String zanCount) {
        this.zanCount = zanCount;
    }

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
