/*
 * Wires a debit-card row's views into its holder. The constructor finds each required view by id
 * inside the row, checks its type and stores it in the matching holder field, and unbind later
 * nulls those fields so the holder stops referencing the views. Ids and types here must match the
 * holder's @BindView declarations.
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

public class DebitCardListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared.
   */
  private DebitCardListAdapter.MyViewHolder target;

  @UiThread
  public DebitCardListAdapter$MyViewHolder_ViewBinding(DebitCardListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, and the
    // quoted text names the field in that error.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNo4 = Utils.findRequiredViewAsType(source, R.id.tv_bank_no_4, "field 'tvBankNo4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebitCardListAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivLogo = null;
    target.tvBankName = null;
    target.tvBankNo4 = null;
  }
}
