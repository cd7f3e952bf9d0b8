/*
 * Binds the task detail screen's views to the fields of a TaskDetailActivity and clears them
 * again. The constructors look up fourteen views by id in a source view and write them straight
 * into the activity's fields. unbind() nulls those same fields and drops the activity, and it may
 * run only once per binding. Each lookup is a required lookup, so an id missing from the layout
 * fails the binding instead of leaving a field null.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind(), which is how a second unbind() is
   * detected.
   */
  private TaskDetailActivity target;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    // The field name and the id differ: tvWorkHour is looked up as R.id.tv_tag and must be a
    // CheckedTextView in the layout.
    target.tvWorkHour = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvWorkHour'", CheckedTextView.class);
    target.tvWorkLocation = Utils.findRequiredViewAsType(source, R.id.tv_work_location, "field 'tvWorkLocation'", TextView.class);
    target.tvDailyPrice = Utils.findRequiredViewAsType(source, R.id.tv_daily_price, "field 'tvDailyPrice'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvServerInfo = Utils.findRequiredViewAsType(source, R.id.tv_server_info, "field 'tvServerInfo'", TextView.class);
    target.tvSystemTip = Utils.findRequiredViewAsType(source, R.id.tv_system_tip, "field 'tvSystemTip'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    // Bound as a ViewGroup rather than a TextView, so the layout must declare a container for this
    // id.
    target.layAgencyFee = Utils.findRequiredViewAsType(source, R.id.lay_agency_fee, "field 'layAgencyFee'", ViewGroup.class);
    target.tvPayedAgencyFee = Utils.findRequiredViewAsType(source, R.id.tv_payed_agency_fee, "field 'tvPayedAgencyFee'", TextView.class);
    target.tvAgencyFee = Utils.findRequiredViewAsType(source, R.id.tv_agency_fee, "field 'tvAgencyFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    // A second unbind() throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's reference before the fields, so later calls hit the guard above.
    this.target = null;

    target.mTitleBar = null;
    target.tvPatientInfo = null;
    target.tvWorkHour = null;
    target.tvWorkLocation = null;
    target.tvDailyPrice = null;
    target.tvStartTime = null;
    target.tvServerInfo = null;
    target.tvSystemTip = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvAction = null;
    target.layAgencyFee = null;
    target.tvPayedAgencyFee = null;
    target.tvAgencyFee = null;
  }
}
