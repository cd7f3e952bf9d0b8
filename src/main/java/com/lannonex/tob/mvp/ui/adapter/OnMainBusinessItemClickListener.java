/*
 * Callbacks for a main-business item click, one per approval state: approved, not approved or
 * approving.
 */
package com.lannonex.tob.mvp.ui.adapter;

import com.lannonex.tob.mvp.model.entity.FloorContentListItem;

public interface OnMainBusinessItemClickListener {
    void OnClickApprovedMainBusinessItem(FloorContentListItem item);
    void OnClickNotApproveMainBusinessItem(FloorContentListItem item);
    void OnClickApprovingMainBusinessItem(FloorContentListItem item);
}
