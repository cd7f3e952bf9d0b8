/*
 * Binds the toolbar and reason text of a JoinTeamIntroActivity for Butter Knife and sends
 * debounced clicks on the apply button to onClickApply. unbind clears both fields and the
 * listener, and can run only once.
 */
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

public class JoinTeamIntroActivity_ViewBinding implements Unbinder {
  private JoinTeamIntroActivity target;

  /**
   * Keeps the apply button so unbind can detach its listener.
   */
  private View view2131296312;

  @UiThread
  public JoinTeamIntroActivity_ViewBinding(JoinTeamIntroActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinTeamIntroActivity_ViewBinding(final JoinTeamIntroActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.tvWhyJoin = Utils.findRequiredViewAsType(source, R.id.tv_why_join, "field 'tvWhyJoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onClickApply'");
    view2131296312 = view;
    // Debouncing drops quick repeat taps, so one burst of clicks navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickApply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinTeamIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvWhyJoin = null;

    // Removing the listener drops its reference to the activity, so the activity is not kept alive
    // through the button.
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
  }
}
