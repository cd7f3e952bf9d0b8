/*
 * Fills the title and address TextViews of a PoiAdapter.MyViewHolder from its row view, and clears
 * both again on unbind.
 */
package com.lannonex.tob.citypicker.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.citypicker.R;

public class PoiAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PoiAdapter.MyViewHolder target;

  @UiThread
  public PoiAdapter$MyViewHolder_ViewBinding(PoiAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The method throws if the id is missing or the view is not a TextView; the quoted field name
    // appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.cp_tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.cp_tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiAdapter.MyViewHolder target = this.target;
    // Because the target is nulled on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAddress = null;
  }
}
