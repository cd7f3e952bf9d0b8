/*
 * Binds the work log screen's toolbar, empty-state view and list to a TaskWorkLogListActivity and
 * clears them on unbind. Lookups are required, so a missing id fails the binding.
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

public class TaskWorkLogListActivity_ViewBinding implements Unbinder {
  private TaskWorkLogListActivity target;

  @UiThread
  public TaskWorkLogListActivity_ViewBinding(TaskWorkLogListActivity target) {
    // The decor view is the search root, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskWorkLogListActivity_ViewBinding(TaskWorkLogListActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    // Looked up without a type check, since the field is a plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.tv_empty, "field 'emptyView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_log_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskWorkLogListActivity target = this.target;
    // Only the first unbind() succeeds; after that target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.emptyView = null;
    target.mRecyclerView = null;
  }
}
