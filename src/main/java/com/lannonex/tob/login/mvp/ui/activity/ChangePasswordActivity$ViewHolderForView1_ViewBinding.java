/*
 * Fills the fields of the first change-password page's holder from that page's inflated view, and
 * clears them on unbind. Those fields are the phone and SMS inputs, the send button, the countdown
 * label and the next button. ButterKnife.bind in ViewHolderForView1's constructor reaches this
 * class. Every lookup is required, so a missing id or wrong type throws IllegalStateException
 * during construction.
 */
package com.lannonex.tob.login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.login.R;

public class ChangePasswordActivity$ViewHolderForView1_ViewBinding implements Unbinder {
  private ChangePasswordActivity.ViewHolderForView1 target;

  @UiThread
  public ChangePasswordActivity$ViewHolderForView1_ViewBinding(
      ChangePasswordActivity.ViewHolderForView1 target, View source) {
    this.target = target;

    // source is the inflated page view, not the activity window, so ids are looked up only within
    // that page.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'etPhone'", EditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.login_et_sms, "field 'etSms'", EditText.class);
    target.tvGetSms = Utils.findRequiredViewAsType(source, R.id.login_tv_get_sms, "field 'tvGetSms'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.login_tv_count_down, "field 'tvCountDown'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.login_btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity.ViewHolderForView1 target = this.target;
    // Throws on a second unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etSms = null;
    target.tvGetSms = null;
    target.tvCountDown = null;
    target.btnNext = null;
  }
}
