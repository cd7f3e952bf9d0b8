package com.lannonex.tob.mvp.model.entity;

import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;

/**
 * This concrete subclass fixes the item type to MedicineListItem for Gson.
 */
public class MedicineListResponse extends BaseListResponse<MedicineListItem> {

}
