/*
 * Binds one search result row: the constructor looks up tv_hospital_name in the row view and
 * stores it on the holder, and unbind clears it exactly once.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class HospitalSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalSearchResultAdapter.ViewHolder target;

  @UiThread
  public HospitalSearchResultAdapter$ViewHolder_ViewBinding(HospitalSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks tv_hospital_name or that view is not a TextView.
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalSearchResultAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHospitalName = null;
  }
}
