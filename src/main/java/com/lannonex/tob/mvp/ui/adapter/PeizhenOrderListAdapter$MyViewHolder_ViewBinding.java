/*
 * Connects a PeizhenOrderListAdapter.MyViewHolder to the nine views of one inflated row, then
 * releases them. The constructor finds each view by id in the row and assigns it to the holder's
 * field. unbind clears those fields, and it works only once per instance.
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

public class PeizhenOrderListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards.
   */
  private PeizhenOrderListAdapter.MyViewHolder target;

  @UiThread
  public PeizhenOrderListAdapter$MyViewHolder_ViewBinding(PeizhenOrderListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent from source or the view
    // has the wrong class.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvOrderServiceTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.layAction = Utils.findRequiredView(source, R.id.lay_action, "field 'layAction'");
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeizhenOrderListAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first one nulls target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvOrderNum = null;
    target.tvOrderServiceTime = null;
    target.tvStatus = null;
    target.tvPrice = null;
    target.layAction = null;
    target.tvHospital = null;
    target.tvAction = null;
  }
}
