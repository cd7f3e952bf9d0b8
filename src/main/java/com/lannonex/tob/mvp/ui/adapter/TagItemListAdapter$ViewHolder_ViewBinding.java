/*
 * Binds the tag view holder's CheckedTextView field to the view with id tv_tag in the item layout,
 * and unbind clears that field again. The lookup happens in the constructor. The first unbind
 * nulls the target, so a second call throws IllegalStateException instead of running twice.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class TagItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagItemListAdapter.ViewHolder target;

  @UiThread
  public TagItemListAdapter$ViewHolder_ViewBinding(TagItemListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagItemListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
