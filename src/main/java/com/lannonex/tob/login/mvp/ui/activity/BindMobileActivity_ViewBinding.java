/*
 * Binds BindMobileActivity's views from its layout and wires the bind button to onClickBind;
 * unbind reverses this. Lookups use ButterKnife's required-view helpers, which fail with an
 * IllegalStateException naming the field when an id is missing or has the wrong type.
 */
package com.lannonex.tob.login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.login.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  private View view2131493039;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'etPhone'", EditText.class);
    target.etSms = Utils.findRequiredViewAsType(source, R.id.login_et_sms, "field 'etSms'", EditText.class);
    target.tvGetSms = Utils.findRequiredViewAsType(source, R.id.login_tv_get_sms, "field 'tvGetSms'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.login_tv_count_down, "field 'tvCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_btn_bind, "method 'onClickBind'");
    // Kept so unbind can detach the click listener.
    view2131493039 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClickBind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.etPhone = null;
    target.etSms = null;
    target.tvGetSms = null;
    target.tvCountDown = null;

    // Detaching the listener releases the anonymous class that holds the activity.
    view2131493039.setOnClickListener(null);
    view2131493039 = null;
  }
}
