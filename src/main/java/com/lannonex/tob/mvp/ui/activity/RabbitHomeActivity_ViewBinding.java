/*
 * Assigns a RabbitHomeActivity's title bar, tab layout and view pager from its layout, searching
 * the window's decor view unless another source view is given, and nulls those fields in unbind.
 * No click listeners are attached, so unbind only clears fields. Calling it a second time throws
 * because the stored target is already null.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class RabbitHomeActivity_ViewBinding implements Unbinder {
  private RabbitHomeActivity target;

  @UiThread
  public RabbitHomeActivity_ViewBinding(RabbitHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RabbitHomeActivity_ViewBinding(RabbitHomeActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    // The field is typed ViewPager, so a NoScrollViewPager in the layout passes the type check and
    // the activity's instanceof test can then detect it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RabbitHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
