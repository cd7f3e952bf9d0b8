/*
 * Binds PeihuOrderDetailActivity's title bar field to the toolbar view and clears it again on
 * unbind. Without a source, binding searches the window's decor view and throws if the id is
 * absent. unbind may run only once, since a second call finds target null and throws
 * IllegalStateException.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class PeihuOrderDetailActivity_ViewBinding implements Unbinder {
  private PeihuOrderDetailActivity target;

  @UiThread
  public PeihuOrderDetailActivity_ViewBinding(PeihuOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeihuOrderDetailActivity_ViewBinding(PeihuOrderDetailActivity target, View source) {
    this.target = target;

    // Throws if R.id.toolbar is missing under source or is not a TitleBar.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeihuOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
