/*
 * Holds one message as Gson fills it from JSON, each @SerializedName key naming the snake_case
 * value it reads. Every field is a String, so nothing is parsed or checked on the way in.
 * Implementing Serializable lets the whole object go through Java serialization.
 */
package com.lannonex.tob.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyMessage implements Serializable {

    /**
     * Status is kept as the raw string from the JSON; no allowed values are defined or checked
     * here.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;
    @SerializedName("message_content")
    private String messageContent;
    /**
     * Both times stay as given in the JSON; any formatting or parsing is left to the caller.
     */
    @SerializedName("sent_time")
    private String sentTime;
    @SerializedName("read_time")
    private String readTime;
    /**
     * Identifiers are strings too, so values with leading zeros or beyond int range pass through
     * unchanged.
     */
    @SerializedName("message_id")
    private String messageId;
    @SerializedName("order_num")
    private String orderNum;


    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public String getSentTime() {
        return sentTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Builds a debug text by string concatenation, printing null for any field left unset.
     */
    @Override
    public String toString() {
        return
                "MyMessage{" +
                        "messageContent='" + messageContent + '\'' +
                        ", sentTime='" + sentTime + '\'' +
                        ", readTime='" + readTime + '\'' +
                        ", messageId='" + messageId + '\'' +
                        ", orderNum='" + orderNum + '\'' +
                        ", status='" + status + '\'' +
                        "}";
    }
}
