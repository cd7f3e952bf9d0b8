/*
 * Binds the toolbar, empty view and RecyclerView of an InviteListActivity for Butter Knife and
 * clears them on unbind, with no click listeners involved. The activity's initData uses these
 * fields, so binding has to come before it.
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

public class InviteListActivity_ViewBinding implements Unbinder {
  private InviteListActivity target;

  @UiThread
  public InviteListActivity_ViewBinding(InviteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteListActivity_ViewBinding(InviteListActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    // Looked up as a plain View, so a widget of any type with this id is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.tv_empty, "field 'emptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_invite_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteListActivity target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.emptyView = null;
    target.mRecyclerView = null;
  }
}
