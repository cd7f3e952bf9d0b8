/*
 * Connects the team list activity's annotated fields to the views in its layout and wires the
 * create-team click. The constructor finds each required view by id under the given root and
 * assigns it to the target. It then attaches a debouncing listener that calls onClickCreateTeam.
 * unbind reverses all of this by nulling the fields and removing the listener.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.commonsdk.widget.WrapContentHeightViewPager;

import me.relex.circleindicator.CircleIndicator;

public class CanJoinTeamListActivity_ViewBinding implements Unbinder {
  private CanJoinTeamListActivity target;

  private View view2131296546;

  @UiThread
  public CanJoinTeamListActivity_ViewBinding(CanJoinTeamListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanJoinTeamListActivity_ViewBinding(final CanJoinTeamListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_team, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
    target.emptyView = Utils.findRequiredView(source, R.id.tv_empty, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.lay_action_create_team, "method 'onClickCreateTeam'");
    // Kept so that unbind can remove the click listener later.
    view2131296546 = view;
    // The debouncing listener ignores further clicks until it re-enables after the current one, so
    // a quick double tap does not open create-team twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCreateTeam();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CanJoinTeamListActivity target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.viewPager = null;
    target.circleIndicator = null;
    target.emptyView = null;

    view2131296546.setOnClickListener(null);
    view2131296546 = null;
  }
}
