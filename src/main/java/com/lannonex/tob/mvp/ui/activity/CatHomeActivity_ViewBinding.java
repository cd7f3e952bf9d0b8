/*
 * Copies the three views CatHomeActivity needs (title bar, tab strip and pager) from the inflated
 * layout into its fields, and clears them on unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any root it is given. Each binding can
 * be unbound only once.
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

public class CatHomeActivity_ViewBinding implements Unbinder {
  private CatHomeActivity target;

  @UiThread
  public CatHomeActivity_ViewBinding(CatHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatHomeActivity_ViewBinding(CatHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at once if an id is missing or has the wrong view type, so a
    // broken layout fails here and not at first use.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatHomeActivity target = this.target;
    // target was set to null by the first unbind, so a second call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
