/*
 * Binds the generic list response to NewsListItem, adding nothing else.
 */
package com.lannonex.tob.mvp.model.entity;

import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;

public class NewsListResponse extends BaseListResponse<NewsListItem> {
}
