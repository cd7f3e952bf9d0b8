/*
 * Binds UnderReviewActivity's title bar field to the view with id toolbar and clears it on unbind;
 * the one-argument constructor searches the activity's window decor view.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class UnderReviewActivity_ViewBinding implements Unbinder {
  private UnderReviewActivity target;

  @UiThread
  public UnderReviewActivity_ViewBinding(UnderReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnderReviewActivity_ViewBinding(UnderReviewActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if no toolbar view exists under source or it is not a TitleBar.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderReviewActivity target = this.target;
    // Unbinding twice throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
