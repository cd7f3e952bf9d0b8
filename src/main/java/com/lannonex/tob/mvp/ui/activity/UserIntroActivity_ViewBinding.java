/*
 * Binds UserIntroActivity's toolbar, intro editor, counter and submit button from a view tree, and
 * routes submit clicks to onClickSubmit. unbind clears the fields and detaches the click listener.
 * It may run only once; a second call throws.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class UserIntroActivity_ViewBinding implements Unbinder {
  private UserIntroActivity target;

  /**
   * Kept apart from target.btnSubmit so unbind can still remove the listener after the target
   * fields are nulled.
   */
  private View btnSubmitView;

  @UiThread
  public UserIntroActivity_ViewBinding(UserIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIntroActivity_ViewBinding(final UserIntroActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", TextView.class);
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is done, so a
    // quick double tap triggers onClickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.etIntro = null;
    target.tvCounter = null;
    target.btnSubmit = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
