/*
 * Looks up the title bar, the nine step text views and the cancel button of a
 * QuitTeamProgressActivity, assigns them to its fields, and sends taps on the button to
 * onClickCancelQuit. Binding starts from the activity's decor view unless a source view is given.
 * findRequiredViewAsType throws, naming the field, when an id is missing or the view has the wrong
 * class. unbind undoes all of this and may run only once.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class QuitTeamProgressActivity_ViewBinding implements Unbinder {
  private QuitTeamProgressActivity target;

  /**
   * Kept apart from target.btnCancelQuit so unbind can still reach the button after the activity's
   * field has been cleared.
   */
  private View viewBtnCancelQuit;

  @UiThread
  public QuitTeamProgressActivity_ViewBinding(QuitTeamProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuitTeamProgressActivity_ViewBinding(final QuitTeamProgressActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
    target.tvMsg1 = Utils.findRequiredViewAsType(source, R.id.tv_msg_1, "field 'tvMsg1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
    target.tvMsg2 = Utils.findRequiredViewAsType(source, R.id.tv_msg_2, "field 'tvMsg2'", TextView.class);
    target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip_3, "field 'tvTip3'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tvTime3'", TextView.class);
    target.tvMsg3 = Utils.findRequiredViewAsType(source, R.id.tv_msg_3, "field 'tvMsg3'", TextView.class);
    // The button is both a field and a click target, so it is looked up once as a plain View. It
    // is then cast to Button for the field, while the uncast view receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel_quit, "field 'btnCancelQuit' and method 'onClickCancelQuit'");
    target.btnCancelQuit = Utils.castView(view, R.id.btn_cancel_quit, "field 'btnCancelQuit'", Button.class);
    viewBtnCancelQuit = view;
    // Taps in quick succession are ignored until the main thread has moved on, so a double tap
    // does not send the cancel request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelQuit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitTeamProgressActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws instead of nulling fields
    // on a missing object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvTip1 = null;
    target.tvTime1 = null;
    target.tvMsg1 = null;
    target.tvTip2 = null;
    target.tvTime2 = null;
    target.tvMsg2 = null;
    target.tvTip3 = null;
    target.tvTime3 = null;
    target.tvMsg3 = null;
    target.btnCancelQuit = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewBtnCancelQuit.setOnClickListener(null);
    viewBtnCancelQuit = null;
  }
}
