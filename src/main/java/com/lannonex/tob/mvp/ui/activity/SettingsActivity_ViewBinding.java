/*
 * Wires SettingsActivity's layout to the activity: it looks up each view by id, stores on the
 * activity those it keeps as fields, and attaches a debounced click listener that calls the
 * matching onClick method. The six clickable views are also kept here so unbind can detach their
 * listeners; lay_voice_tip and tv_terms only get listeners and are not stored on the activity.
 * unbind reverses the constructor exactly once, nulling the activity's fields and these view
 * references.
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

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings have already been
   * released.
   */
  private SettingsActivity target;
  private View layChangePasswordView;
  private View layVoiceTipView;
  private View layAboutUsView;
  private View tvTermsView;
  private View layAppVersionView;
  private View btnLogoutView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source; the description string only
    // feeds that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.lay_change_password, "field 'layChangePassword' and method 'onClickChangePassword'");
    target.layChangePassword = view;
    layChangePasswordView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap runs onClickChangePassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePassword();
      }
    });
    // A click target only: the activity keeps no field for this view, so this binding holds the
    // sole reference.
    view = Utils.findRequiredView(source, R.id.lay_voice_tip, "method 'onClickVoiceTip'");
    layVoiceTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoiceTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about_us, "field 'layAboutUs' and method 'onClickAboutUs'");
    target.layAboutUs = view;
    layAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onClickTerms'");
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_app_version, "field 'layAppVersion' and method 'onClickAppVersion'");
    target.layAppVersion = view;
    layAppVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAppVersion();
      }
    });
    // Plain typed lookup; this view gets no listener, so unbind only nulls the activity's field
    // for it.
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClickLogout'");
    // castView checks that the same view is a Button before storing it on the activity; the
    // untyped reference is kept here for unbind.
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.layChangePassword = null;
    target.layAboutUs = null;
    target.layAppVersion = null;
    target.tvCurrentVersion = null;
    target.btnLogout = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, each of which
    // refers back to the activity.
    layChangePasswordView.setOnClickListener(null);
    layChangePasswordView = null;
    layVoiceTipView.setOnClickListener(null);
    layVoiceTipView = null;
    layAboutUsView.setOnClickListener(null);
    layAboutUsView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
    layAppVersionView.setOnClickListener(null);
    layAppVersionView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
