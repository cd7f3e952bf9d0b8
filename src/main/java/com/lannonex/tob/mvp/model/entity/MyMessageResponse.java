/*
 * Binds the generic list response to MyMessage and exposes the inherited list field under
 * message-specific accessor names.
 */
package com.lannonex.tob.mvp.model.entity;

import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;

import java.util.List;

public class MyMessageResponse extends BaseListResponse<MyMessage> {

	public List<MyMessage> getMessageList() {
		return list;
	}

	public void setMessageList(List<MyMessage> list) {
		this.list = list;
	}
}
