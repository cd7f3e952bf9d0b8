/*
 * Connects the three text views of an invite-income row to its holder by id and type. Unbind
 * clears those holder fields so the row's views are no longer referenced.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class MyInviteListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null target means the bindings are gone.
   */
  private MyInviteListAdapter.MyViewHolder target;

  @UiThread
  public MyInviteListAdapter$MyViewHolder_ViewBinding(MyInviteListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvInviteUser = Utils.findRequiredViewAsType(source, R.id.tv_invite_user, "field 'tvInviteUser'", TextView.class);
    target.tvInviteDate = Utils.findRequiredViewAsType(source, R.id.tv_invite_date, "field 'tvInviteDate'", TextView.class);
    // Throws at construction if the id is missing or the view is not a TextView.
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteListAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteUser = null;
    target.tvInviteDate = null;
    target.tvIncome = null;
  }
}
