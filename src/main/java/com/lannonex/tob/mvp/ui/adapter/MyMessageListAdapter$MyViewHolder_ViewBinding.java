/*
 * Binds a message row's four text views and its selection check box into the holder fields by id,
 * checking each view's type. Unbind nulls all five fields. Both calls are marked for the UI
 * thread, and the ids must match the holder's @BindView declarations.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class MyMessageListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind. A null value means the bindings were already released.
   */
  private MyMessageListAdapter.MyViewHolder target;

  @UiThread
  public MyMessageListAdapter$MyViewHolder_ViewBinding(MyMessageListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.tvMessageSentTime = Utils.findRequiredViewAsType(source, R.id.tv_message_sent_time, "field 'tvMessageSentTime'", TextView.class);
    target.tvUnreadIndicator = Utils.findRequiredViewAsType(source, R.id.tv_unread_indicator, "field 'tvUnreadIndicator'", TextView.class);
    // A view with this id that is not a CheckBox makes construction throw.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageListAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTitle = null;
    target.tvMessageContent = null;
    target.tvMessageSentTime = null;
    target.tvUnreadIndicator = null;
    target.checkBox = null;
  }
}
