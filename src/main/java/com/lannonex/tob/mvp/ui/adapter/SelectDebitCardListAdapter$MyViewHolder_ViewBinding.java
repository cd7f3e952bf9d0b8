/*
 * Connects a SelectDebitCardListAdapter.MyViewHolder to its logo, bank name, card number and
 * check-mark views, then lets them be released. The constructor finds each view by id in the row.
 * unbind nulls the four fields once; a second call throws.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class SelectDebitCardListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectDebitCardListAdapter.MyViewHolder target;

  @UiThread
  public SelectDebitCardListAdapter$MyViewHolder_ViewBinding(SelectDebitCardListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not an
    // ImageView.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_no, "field 'tvBankCardNo'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDebitCardListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the throw above.
    this.target = null;

    target.ivLogo = null;
    target.tvBankName = null;
    target.tvBankCardNo = null;
    target.ivChecked = null;
  }
}
