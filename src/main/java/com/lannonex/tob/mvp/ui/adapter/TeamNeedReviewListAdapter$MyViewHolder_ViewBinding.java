/*
 * Assigns the review row's name, apply-time, order-count and review-action TextViews from the item
 * layout to the view holder's fields. Each lookup is required and fails if its id is absent.
 * unbind reads the target, nulls it, then clears each of the four fields. A second unbind finds no
 * target and throws IllegalStateException.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class TeamNeedReviewListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TeamNeedReviewListAdapter.MyViewHolder target;

  @UiThread
  public TeamNeedReviewListAdapter$MyViewHolder_ViewBinding(
      TeamNeedReviewListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvActionReview = Utils.findRequiredViewAsType(source, R.id.tv_action_review, "field 'tvActionReview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamNeedReviewListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvApplyTime = null;
    target.tvOrderCount = null;
    target.tvActionReview = null;
  }
}
