/*
 * Connects the selectable member row's views to its view holder. These are two TextViews for name
 * and mobile, an ImageView found under the id circleImageView, and a CheckedTextView for the
 * selection mark. unbind nulls the target first, then clears all four fields, and throws
 * IllegalStateException if called again. Any id missing from the layout makes construction fail.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class TeamMemberSelectListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TeamMemberSelectListAdapter.MyViewHolder target;

  @UiThread
  public TeamMemberSelectListAdapter$MyViewHolder_ViewBinding(
      TeamMemberSelectListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'ivAvatar'", ImageView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberSelectListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.ivAvatar = null;
    target.tvSelect = null;
  }
}
