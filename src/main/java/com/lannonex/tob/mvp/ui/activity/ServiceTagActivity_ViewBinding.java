/*
 * Connects ServiceTagActivity's title bar and two tag grids to its fields, and wires the submit
 * button and FAQ text to onClickSubmit and onClickTagFAQ. Views are found under the given root, or
 * under the window's decor view when the one-argument constructor is used. A missing or wrongly
 * typed view fails at bind time with the quoted field or method description. unbind reverses all
 * of this, and can do so only once.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class ServiceTagActivity_ViewBinding implements Unbinder {
  private ServiceTagActivity target;

  /**
   * The two click sources have no field on the activity, so these references are the only way
   * unbind can reach them.
   */
  private View btnSubmitView;

  private View tvTagFaqView;

  @UiThread
  public ServiceTagActivity_ViewBinding(ServiceTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTagActivity_ViewBinding(final ServiceTagActivity target, View source) {
    this.target = target;

    // One local is reused for both click targets; each view is saved to its field before the local
    // is overwritten.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.rvPeizhenTabs = Utils.findRequiredViewAsType(source, R.id.rv_peizhen_tabs, "field 'rvPeizhenTabs'", RecyclerView.class);
    target.rvPeihuTabs = Utils.findRequiredViewAsType(source, R.id.rv_peihu_tabs, "field 'rvPeihuTabs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickSubmit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag_faq, "method 'onClickTagFAQ'");
    tvTagFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTagFAQ();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTagActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvPeizhenTabs = null;
    target.rvPeihuTabs = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvTagFaqView.setOnClickListener(null);
    tvTagFaqView = null;
  }
}
