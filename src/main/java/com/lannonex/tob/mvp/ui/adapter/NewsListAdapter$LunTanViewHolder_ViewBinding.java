/*
 * Binds a news row's thumbnail image and five text views into the holder, looking each up by id
 * and type in the row. Unbind nulls those fields to release the views. A missing or mistyped view
 * makes the lookup throw, with the quoted field name in its message.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class NewsListAdapter$LunTanViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. After that, the null value marks the bindings as cleared.
   */
  private NewsListAdapter.LunTanViewHolder target;

  @UiThread
  public NewsListAdapter$LunTanViewHolder_ViewBinding(NewsListAdapter.LunTanViewHolder target,
      View source) {
    this.target = target;

    // The holder's imageView field is the view with id iv_bg.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_createdAt, "field 'tvCreatedAt'", TextView.class);
    target.tvWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_watch_count, "field 'tvWatchCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.LunTanViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.tvCreatedAt = null;
    target.tvWatchCount = null;
    target.tvCommentCount = null;
    target.tvZanCount = null;
  }
}
