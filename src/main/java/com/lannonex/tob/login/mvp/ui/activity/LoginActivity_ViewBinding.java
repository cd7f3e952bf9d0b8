/*
 * Connects LoginActivity to its layout. The constructor finds each required view by id under a
 * root view, stores it in the matching activity field, and attaches click listeners that call the
 * activity's handlers. It keeps its own references to the clickable views so unbind can detach
 * those listeners before clearing the activity fields. unbind works once and throws if called
 * again.
 */
package com.lannonex.tob.login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.login.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings already released.
   */
  private LoginActivity target;

  /**
   * These view references exist only so unbind can remove the listeners set on them.
   */
  private View loginButton;

  private View forgetPwdView;

  private View qqLoginView;

  private View weChatLoginView;

  private View termsView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view or a wrong type throws with the field name in the
    // message, so construction fails instead of leaving a field null.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.rgLoginType = Utils.findRequiredViewAsType(source, R.id.rg_login_type, "field 'rgLoginType'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'etPassword'", EditText.class);
    // The two form containers are only shown or hidden, so a plain View lookup is enough.
    target.layoutSms = Utils.findRequiredView(source, R.id.login_layout_sms, "field 'layoutSms'");
    target.etSms = Utils.findRequiredViewAsType(source, R.id.login_et_sms, "field 'etSms'", EditText.class);
    target.tvGetSms = Utils.findRequiredViewAsType(source, R.id.login_tv_get_sms, "field 'tvGetSms'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.login_tv_count_down, "field 'tvCountDown'", TextView.class);
    target.layoutPassword = Utils.findRequiredView(source, R.id.login_layout_password, "field 'layoutPassword'");
    view = Utils.findRequiredView(source, R.id.login_btn_login, "method 'onLoginClick'");
    loginButton = view;
    // DebouncingOnClickListener ignores repeat clicks until its reset runs on the main thread's
    // next pass, so a quick double tap yields one onLoginClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    // The remaining handlers follow the same pattern: each view is stored first so unbind can
    // reach it later.
    view = Utils.findRequiredView(source, R.id.login_tv_forget_pwd, "method 'onForgetPwdClick'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_qq, "method 'onQQLoginClick'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_wechat, "method 'onWeChatLoginClick'");
    weChatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onClickTerms'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind hits the check above and throws.
    this.target = null;

    target.mTitleBar = null;
    target.rgLoginType = null;
    target.etPhone = null;
    target.etPassword = null;
    target.layoutSms = null;
    target.etSms = null;
    target.tvGetSms = null;
    target.tvCountDown = null;
    target.layoutPassword = null;

    // Removing the listeners stops the views from reaching this binding or the activity through
    // their callbacks.
    loginButton.setOnClickListener(null);
    loginButton = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weChatLoginView.setOnClickListener(null);
    weChatLoginView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
