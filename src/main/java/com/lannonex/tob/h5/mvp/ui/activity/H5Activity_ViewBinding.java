/*
 * ButterKnife binding for H5Activity: the constructor looks up the WebView, title bar, comment
 * layout, comment field and rbZan by id in the source view, which is the window's decor view in
 * the one-argument form. Each is cast to its field type, and a missing view or wrong type fails at
 * bind time. unbind nulls all five fields and drops the target, so any later access to those views
 * sees null.
 */
package com.lannonex.tob.h5.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.h5.R;
import com.lannonex.tob.h5.mvp.ui.widget.MyLinearLayout;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Activity_ViewBinding(H5Activity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.layComment = Utils.findRequiredViewAsType(source, R.id.lay_comment, "field 'layComment'", MyLinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.rbZan = Utils.findRequiredViewAsType(source, R.id.rb_zan, "field 'rbZan'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Activity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mTitleBar = null;
    target.layComment = null;
    target.etComment = null;
    target.rbZan = null;
  }
}
