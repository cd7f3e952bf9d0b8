/*
 * ButterKnife binding that looks up R.id.toolbar under a root view and stores it in the activity's
 * mTitleBar; unbind clears that field again. The one-argument constructor uses the window's decor
 * view as the root, so the activity's layout must already be set.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class PeizhenOrderDetailActivity_ViewBinding implements Unbinder {
  private PeizhenOrderDetailActivity target;

  @UiThread
  public PeizhenOrderDetailActivity_ViewBinding(PeizhenOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeizhenOrderDetailActivity_ViewBinding(PeizhenOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TitleBar, so the
    // layout must contain that toolbar.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeizhenOrderDetailActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
