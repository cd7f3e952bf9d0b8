/*
 * Binds a tab view holder's icon and text fields to the iv_icon and tv_text views of an inflated
 * tab layout. findRequiredViewAsType fails if either view is missing or has the wrong type. unbind
 * clears both fields and may run only once, because a second call finds target null and throws.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class CatHomeActivity$PeihuPageAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private CatHomeActivity.PeihuPageAdapter.TabViewHolder target;

  @UiThread
  public CatHomeActivity$PeihuPageAdapter$TabViewHolder_ViewBinding(
      CatHomeActivity.PeihuPageAdapter.TabViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatHomeActivity.PeihuPageAdapter.TabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvText = null;
  }
}
