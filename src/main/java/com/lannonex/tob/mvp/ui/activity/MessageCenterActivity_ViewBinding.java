package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View view2131296562;

  private View view2131296587;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.tvChatMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_chat_message_num, "field 'tvChatMessageNum'", TextView.class);
    target.tvSystemMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_system_message_num, "field 'tvSystemMessageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_chat_message, "method 'onClickChatMessage'");
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChatMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_system_message, "method 'onClickSystemMessage'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSystemMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvChatMessageNum = null;
    target.tvSystemMessageNum = null;

    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
  }
}
