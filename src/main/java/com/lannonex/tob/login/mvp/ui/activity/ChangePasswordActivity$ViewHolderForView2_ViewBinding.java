/*
 * Fills the second change-password page's holder fields, the two password inputs and the confirm
 * button, from that page's view and nulls them on unbind. ButterKnife.bind in ViewHolderForView2's
 * constructor uses it, and a missing or mistyped view throws IllegalStateException.
 */
package com.lannonex.tob.login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.login.R;

public class ChangePasswordActivity$ViewHolderForView2_ViewBinding implements Unbinder {
  private ChangePasswordActivity.ViewHolderForView2 target;

  @UiThread
  public ChangePasswordActivity$ViewHolderForView2_ViewBinding(
      ChangePasswordActivity.ViewHolderForView2 target, View source) {
    this.target = target;

    // Lookups are scoped to source, the second page's view.
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.login_et_password_1, "field 'etPassword1'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.login_et_password_2, "field 'etPassword2'", EditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.login_btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity.ViewHolderForView2 target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword1 = null;
    target.etPassword2 = null;
    target.btnConfirm = null;
  }
}
