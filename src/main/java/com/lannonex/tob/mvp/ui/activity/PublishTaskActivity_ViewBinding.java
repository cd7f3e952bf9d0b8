/*
 * Connects PublishTaskActivity to its layout for ButterKnife. The constructor finds each view by
 * id, stores it in the matching activity field, and attaches click listeners that forward to the
 * four @OnClick methods. unbind reverses this once: it nulls the activity's fields, detaches the
 * listeners, and rejects any second call.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class PublishTaskActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PublishTaskActivity target;

  /**
   * These four clickable views are kept only so unbind can remove their listeners.
   */
  private View addressClickView;
  private View startTimeClickView;
  private View serverInfoClickView;
  private View publishClickView;

  @UiThread
  public PublishTaskActivity_ViewBinding(PublishTaskActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTaskActivity_ViewBinding(final PublishTaskActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.etPatientInfo = Utils.findRequiredViewAsType(source, R.id.et_patient_info, "field 'etPatientInfo'", EditText.class);
    target.rvWorkHour = Utils.findRequiredViewAsType(source, R.id.rv_work_hour, "field 'rvWorkHour'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_location, "field 'tvWorkLocation' and method 'onAddressClick'");
    target.tvWorkLocation = Utils.castView(view, R.id.tv_work_location, "field 'tvWorkLocation'", TextView.class);
    addressClickView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a fast
    // double tap forwards one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClick();
      }
    });
    target.etDailyPrice = Utils.findRequiredViewAsType(source, R.id.et_daily_price, "field 'etDailyPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClickStartTime'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStartTime();
      }
    });
    target.tvServerSelected = Utils.findRequiredViewAsType(source, R.id.tv_server_selected, "field 'tvServerSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_server_info, "field 'tvServerInfo' and method 'onClickServerInfo'");
    target.tvServerInfo = Utils.castView(view, R.id.tv_server_info, "field 'tvServerInfo'", TextView.class);
    serverInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickServerInfo();
      }
    });
    target.tvSystemTip = Utils.findRequiredViewAsType(source, R.id.tv_system_tip, "field 'tvSystemTip'", TextView.class);
    // The publish button forwards to onClickPublish, which runs the input checks and sends the
    // task.
    view = Utils.findRequiredView(source, R.id.tv_action_publish, "field 'tvPublishTask' and method 'onClickPublish'");
    target.tvPublishTask = Utils.castView(view, R.id.tv_action_publish, "field 'tvPublishTask'", TextView.class);
    publishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPublish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishTaskActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references keeps the activity from holding views that belong to a
    // destroyed layout.
    target.mTitleBar = null;
    target.etPatientInfo = null;
    target.rvWorkHour = null;
    target.tvWorkLocation = null;
    target.etDailyPrice = null;
    target.tvStartTime = null;
    target.tvServerSelected = null;
    target.tvServerInfo = null;
    target.tvSystemTip = null;
    target.tvPublishTask = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    serverInfoClickView.setOnClickListener(null);
    serverInfoClickView = null;
    publishClickView.setOnClickListener(null);
    publishClickView = null;
  }
}
