/*
 * Binds YixieApplyActivity's three annotated view fields by looking up their ids under a root
 * view, and unbind clears them again. Every lookup is required, so a missing id or a view of the
 * wrong type fails as soon as the binding is constructed. One binding instance can be unbound only
 * once.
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

public class YixieApplyActivity_ViewBinding implements Unbinder {
  private YixieApplyActivity target;

  @UiThread
  public YixieApplyActivity_ViewBinding(YixieApplyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YixieApplyActivity_ViewBinding(YixieApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view cannot be cast to TitleBar;
    // the quoted field name is used in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.mCategoryTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_category, "field 'mCategoryTabLayout'", TabLayout.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YixieApplyActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are nulled.
    this.target = null;

    target.mTitleBar = null;
    target.mCategoryTabLayout = null;
    target.mContentViewPager = null;
  }
}
