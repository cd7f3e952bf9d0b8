/*
 * Binds a WorkLogListAdapter.MyViewHolder's view fields to views found under a source view, and
 * clears them again on unbind. The constructor assigns every field at once. unbind may run only
 * once, and afterwards the holder's view fields are null.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class WorkLogListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private WorkLogListAdapter.MyViewHolder target;

  @UiThread
  public WorkLogListAdapter$MyViewHolder_ViewBinding(WorkLogListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the ID is absent from
    // source or the view is not of the requested type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
    target.layDetail = Utils.findRequiredViewAsType(source, R.id.lay_log_detail, "field 'layDetail'", ViewGroup.class);
    target.tvLogContent = Utils.findRequiredViewAsType(source, R.id.tv_log_content, "field 'tvLogContent'", TextView.class);
    // The list order is imageView1, imageView2, imageView3, so index i in the holder's setData
    // maps to the i-th image slot.
    target.imageViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageViewList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkLogListAdapter.MyViewHolder target = this.target;
    // A second call ends here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvOpenClose = null;
    target.layDetail = null;
    target.tvLogContent = null;
    target.imageViewList = null;
  }
}
