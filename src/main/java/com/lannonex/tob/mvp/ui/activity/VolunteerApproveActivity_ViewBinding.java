/*
 * Wires the activity's views and click handlers. The constructor finds each required view in the
 * given root, assigns it to the target's matching field, and attaches listeners that call
 * onClickEducation, onClickJobStartTime, onClickUpload, onClickSubmit and onClickTagFAQ. unbind()
 * reverses this by nulling the fields and detaching the five listeners, and it may be called only
 * once.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class VolunteerApproveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null afterwards marks the binding as
   * released.
   */
  private VolunteerApproveActivity target;

  /**
   * Each clickable view is kept here only so that unbind can detach its listener.
   */
  private View view2131297112;

  private View view2131297134;

  private View view2131297259;

  private View view2131296326;

  private View view2131297239;

  @UiThread
  public VolunteerApproveActivity_ViewBinding(VolunteerApproveActivity target) {
    // With no root given, views are searched from the activity window's decor view, so the content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerApproveActivity_ViewBinding(final VolunteerApproveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.etOrgName = Utils.findRequiredViewAsType(source, R.id.et_org_name, "field 'etOrgName'", EditText.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, then kept
    // for its listener.
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onClickEducation'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view2131297112 = view;
    // DebouncingOnClickListener drops a second click that arrives in the same frame as the first,
    // so a double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEducation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_start_time, "field 'tvJobStartTime' and method 'onClickJobStartTime'");
    target.tvJobStartTime = Utils.castView(view, R.id.tv_job_start_time, "field 'tvJobStartTime'", TextView.class);
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickJobStartTime();
      }
    });
    target.rvPeizhenTabs = Utils.findRequiredViewAsType(source, R.id.rv_peizhen_tabs, "field 'rvPeizhenTabs'", RecyclerView.class);
    target.rvPeihuTabs = Utils.findRequiredViewAsType(source, R.id.rv_peihu_tabs, "field 'rvPeihuTabs'", RecyclerView.class);
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.iv_id_card, "field 'ivIdCard'", ImageView.class);
    target.tvIdCardSample = Utils.findRequiredViewAsType(source, R.id.tv_id_card_sample, "field 'tvIdCardSample'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClickUpload'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
    // tv_tag_faq has a handler but no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_tag_faq, "method 'onClickTagFAQ'");
    view2131297239 = view;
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
    VolunteerApproveActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field that the constructor assigned is nulled, so the activity holds no view
    // references after release.
    target.mTitleBar = null;
    target.etOrgName = null;
    target.etSchool = null;
    target.tvEducation = null;
    target.tvJobStartTime = null;
    target.rvPeizhenTabs = null;
    target.rvPeihuTabs = null;
    target.ivIdCard = null;
    target.tvIdCardSample = null;
    target.tvUpload = null;
    target.btnSubmit = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // released target.
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
  }
}
