/*
 * Binds the five text views of a money-log row into its holder. The constructor finds each view by
 * id in the row, checks its type and stores it in the holder field, and unbind nulls the fields
 * again. Ids must agree with the holder's @BindView declarations.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class MoneyLogListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private MoneyLogListAdapter.MyViewHolder target;

  @UiThread
  public MoneyLogListAdapter$MyViewHolder_ViewBinding(MoneyLogListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // A missing or mistyped view throws during construction, with the quoted field name in the
    // message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyLogListAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrderNum = null;
    target.tvRemark = null;
    target.tvDate = null;
    target.tvMoney = null;
  }
}
