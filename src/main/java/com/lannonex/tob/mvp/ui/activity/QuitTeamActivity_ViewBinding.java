/*
 * Connects a QuitTeamActivity's title bar, reason input and quit button to views found in its
 * layout, and detaches them again. The one-argument constructor delegates to the two-argument one,
 * using the window's decor view as the search root. unbind must run once after binding; it clears
 * the activity's fields and the button's listener so nothing keeps the view tree reachable.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class QuitTeamActivity_ViewBinding implements Unbinder {
  private QuitTeamActivity target;

  private View viewBtnQuit;

  @UiThread
  public QuitTeamActivity_ViewBinding(QuitTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuitTeamActivity_ViewBinding(final QuitTeamActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.etQuitReason = Utils.findRequiredViewAsType(source, R.id.et_quit_reason, "field 'etQuitReason'", EditText.class);
    // The quit button has no field on the activity; it is kept in viewBtnQuit only so unbind can
    // remove its listener. DebouncingOnClickListener ignores taps that follow each other too
    // quickly before it calls onClickQuitTeam.
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'onClickQuitTeam'");
    viewBtnQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQuitTeam();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuitTeamActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of failing later
    // on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.etQuitReason = null;

    viewBtnQuit.setOnClickListener(null);
    viewBtnQuit = null;
  }
}
