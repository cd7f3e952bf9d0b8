/*
 * Binds the work-hour view holder's CheckedTextView to the view with id tv_tag in the item layout,
 * and unbind nulls that field. The first unbind clears the target, so any later call throws
 * IllegalStateException instead of acting twice.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class WorkHourListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkHourListAdapter.ViewHolder target;

  @UiThread
  public WorkHourListAdapter$ViewHolder_ViewBinding(WorkHourListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkHourListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
