/*
 * Connects MyFeedbackActivity's annotated fields and its submit handler to views found under a
 * root view, and undoes this on unbind. The one-argument constructor uses the window's decor view
 * as root, so it must run after the layout has been set. Every lookup is required, so a missing id
 * or a view of the wrong type throws with the quoted field description.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class MyFeedbackActivity_ViewBinding implements Unbinder {
  private MyFeedbackActivity target;

  private View btnSubmitView;

  @UiThread
  public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFeedbackActivity_ViewBinding(final MyFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    // One lookup serves as both the field and the click target; it is kept in btnSubmitView so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap calls onClickSubmit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFeedbackActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.etFeedback = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
