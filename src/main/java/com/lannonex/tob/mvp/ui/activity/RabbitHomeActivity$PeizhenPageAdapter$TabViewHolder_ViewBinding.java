/*
 * Fills a TabViewHolder's icon and label fields from an inflated tab view and clears them on
 * unbind. There is no single-argument constructor because the holder's own constructor passes its
 * tab view as the source through ButterKnife.bind. Binding throws if either view is missing from
 * that layout, and a second unbind throws IllegalStateException.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class RabbitHomeActivity$PeizhenPageAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private RabbitHomeActivity.PeizhenPageAdapter.TabViewHolder target;

  @UiThread
  public RabbitHomeActivity$PeizhenPageAdapter$TabViewHolder_ViewBinding(RabbitHomeActivity.PeizhenPageAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RabbitHomeActivity.PeizhenPageAdapter.TabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvText = null;
  }
}
