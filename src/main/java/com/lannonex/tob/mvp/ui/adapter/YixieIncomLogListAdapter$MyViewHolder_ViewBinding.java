/*
 * Binds the four TextViews of a YixieIncomLogListAdapter.MyViewHolder to views under a source view
 * and releases them on unbind, which may be called only once.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class YixieIncomLogListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind finds it null and throws.
   */
  private YixieIncomLogListAdapter.MyViewHolder target;

  @UiThread
  public YixieIncomLogListAdapter$MyViewHolder_ViewBinding(YixieIncomLogListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing under source or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YixieIncomLogListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvTitle = null;
    target.tvOrderNum = null;
    target.tvDate = null;
    target.tvMoney = null;
  }
}
