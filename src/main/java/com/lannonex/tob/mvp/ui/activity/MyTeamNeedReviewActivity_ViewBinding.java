/*
 * Binds the activity's title bar, empty view and member list fields to views looked up by id, and
 * clears them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class MyTeamNeedReviewActivity_ViewBinding implements Unbinder {
  private MyTeamNeedReviewActivity target;

  @UiThread
  public MyTeamNeedReviewActivity_ViewBinding(MyTeamNeedReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamNeedReviewActivity_ViewBinding(MyTeamNeedReviewActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing, and the typed ones also throw if the view
    // has the wrong class. The error message names the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.emptyView = Utils.findRequiredView(source, R.id.tv_empty, "field 'emptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamNeedReviewActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.emptyView = null;
    target.mRecyclerView = null;
  }
}
