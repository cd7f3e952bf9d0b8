/*
 * Binds the views of MyTeamActivity's layout to its fields and clears them again. Each constructor
 * looks up every annotated view by id under a root view and assigns it, and unbind nulls those
 * fields once. tvQuit is not touched because the activity creates it itself.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws, naming the field through
    // the quoted description.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'layContent'", ViewGroup.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.tvMyTeam = Utils.findRequiredViewAsType(source, R.id.tv_my_team, "field 'tvMyTeam'", TextView.class);
    target.tvWaitingReview = Utils.findRequiredViewAsType(source, R.id.tv_waiting_review, "field 'tvWaitingReview'", TextView.class);
    target.tvNeedReview = Utils.findRequiredViewAsType(source, R.id.tv_need_review, "field 'tvNeedReview'", TextView.class);
    target.layAction = Utils.findRequiredViewAsType(source, R.id.lay_action, "field 'layAction'", ViewGroup.class);
    target.tvPublishTask = Utils.findRequiredViewAsType(source, R.id.tv_publish_task, "field 'tvPublishTask'", TextView.class);
    // layWorkStatus is only shown or hidden, so it is bound as a plain View without a type cast.
    target.layWorkStatus = Utils.findRequiredView(source, R.id.lay_work_status, "field 'layWorkStatus'");
    target.spinnerWorkStatus = Utils.findRequiredViewAsType(source, R.id.spinner_work_status, "field 'spinnerWorkStatus'", Spinner.class);
    target.tvGoodRateSort = Utils.findRequiredViewAsType(source, R.id.tv_good_rate_sort, "field 'tvGoodRateSort'", TextView.class);
    target.tvLabelGoodRateSort = Utils.findRequiredViewAsType(source, R.id.tv_label_good_rate_sort, "field 'tvLabelGoodRateSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.mTitleBar = null;
    target.layContent = null;
    target.tvWelcome = null;
    target.tvCreateTime = null;
    target.tvTotalOrder = null;
    target.tvMyTeam = null;
    target.tvWaitingReview = null;
    target.tvNeedReview = null;
    target.layAction = null;
    target.tvPublishTask = null;
    target.layWorkStatus = null;
    target.spinnerWorkStatus = null;
    target.tvGoodRateSort = null;
    target.tvLabelGoodRateSort = null;
  }
}
