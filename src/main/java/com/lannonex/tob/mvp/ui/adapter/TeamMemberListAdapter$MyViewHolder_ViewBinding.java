/*
 * Finds the member row's name, join-time, order-count and sort TextViews by id and stores them in
 * the member view holder. unbind sets all four back to null. A missing id makes the constructor
 * fail at lookup. The first unbind leaves the target null, so a repeated unbind throws
 * IllegalStateException rather than doing nothing.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class TeamMemberListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TeamMemberListAdapter.MyViewHolder target;

  @UiThread
  public TeamMemberListAdapter$MyViewHolder_ViewBinding(TeamMemberListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'tvJoinTime'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvJoinTime = null;
    target.tvOrderCount = null;
    target.tvSort = null;
  }
}
