/*
 * Connects the order-settings screen's fields to the views in its layout, and later releases them.
 * The constructor looks up the title bar and the broadcast switch by id under a root view. unbind
 * clears both fields, and it may run only once per binding.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class OrderSettingsActivity_ViewBinding implements Unbinder {
  private OrderSettingsActivity target;

  @UiThread
  public OrderSettingsActivity_ViewBinding(OrderSettingsActivity target) {
    // With no root view given, lookups search the whole window through its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSettingsActivity_ViewBinding(OrderSettingsActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.switchBroadcast = Utils.findRequiredViewAsType(source, R.id.switch_broadcast, "field 'switchBroadcast'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSettingsActivity target = this.target;
    // A second unbind finds the target already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.switchBroadcast = null;
  }
}
