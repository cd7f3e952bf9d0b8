/*
 * Binds OfferingOrderActivity's title bar field to the R.id.toolbar view and sets it back to null
 * on unbind. The lookup searches the window's decor view by default, or a root passed in. It is
 * required, so a missing or wrongly typed view fails at bind time.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class OfferingOrderActivity_ViewBinding implements Unbinder {
  private OfferingOrderActivity target;

  @UiThread
  public OfferingOrderActivity_ViewBinding(OfferingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferingOrderActivity_ViewBinding(OfferingOrderActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferingOrderActivity target = this.target;
    // The first unbind clears target, so any later call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
