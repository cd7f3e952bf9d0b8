/*
 * Fixes the element type of the list response to TeamItem by using a concrete subclass with no
 * extra members.
 */
package com.lannonex.tob.mvp.model.entity;

import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;

public class TeamListResponse extends BaseListResponse<TeamItem>
{

}
