/*
 * ButterKnife binding for ProfessionalApproveActivity. The constructor finds each required view
 * under a root, writes it into the activity's fields, and attaches debounced click listeners that
 * call the activity's onClick methods; unbind undoes both. Views that carry a listener are also
 * kept in private fields, so unbind can still detach their listeners after the activity's fields
 * are nulled. A missing id or a wrong view type makes the constructor throw, so the layout must
 * contain every id used here.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class ProfessionalApproveActivity_ViewBinding implements Unbinder {
  /**
   * Not null between construction and unbind; unbind relies on its being null to detect a second
   * call.
   */
  private ProfessionalApproveActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the eight view fields below serve
   * the same purpose for their views.
   */
  private View viewHospital;

  private View viewDepartment;

  private View viewJobTitle;

  private View viewEducation;

  private View viewJobStartTime;

  private View viewUploadCert1;

  private View viewUploadCert2;

  private View viewUploadCert3;

  private View viewTagFaq;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must be set before
   * this constructor runs.
   */
  @UiThread
  public ProfessionalApproveActivity_ViewBinding(ProfessionalApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionalApproveActivity_ViewBinding(final ProfessionalApproveActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.layStep1 = Utils.findRequiredView(source, R.id.lay_step_1, "field 'layStep1'");
    target.layStep2 = Utils.findRequiredView(source, R.id.lay_step_2, "field 'layStep2'");
    // Looked up first as a plain View so that the same reference can receive the listener and also
    // be cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital' and method 'onClickHospital'");
    // castView throws if the view found for tv_hospital is not a TextView.
    target.tvHospital = Utils.castView(view, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    viewHospital = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // posted by the last accepted click, so a rapid double tap calls onClickHospital only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is a final parameter, so this anonymous listener can capture it and call the
        // activity directly.
        target.onClickHospital();
      }
    });
    // Same lookup, cast and debounced-listener pattern as the hospital view, here forwarding to
    // onClickDepartment.
    view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'onClickDepartment'");
    target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    viewDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDepartment();
      }
    });
    // Same pattern again, forwarding to onClickJobTitle.
    view = Utils.findRequiredView(source, R.id.tv_job_title, "field 'tvJobTitle' and method 'onClickJobTitle'");
    target.tvJobTitle = Utils.castView(view, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    viewJobTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickJobTitle();
      }
    });
    // Same pattern again, forwarding to onClickEducation.
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onClickEducation'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    viewEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEducation();
      }
    });
    // Same pattern again, forwarding to onClickJobStartTime.
    view = Utils.findRequiredView(source, R.id.tv_job_start_time, "field 'tvJobStartTime' and method 'onClickJobStartTime'");
    target.tvJobStartTime = Utils.castView(view, R.id.tv_job_start_time, "field 'tvJobStartTime'", TextView.class);
    viewJobStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickJobStartTime();
      }
    });
    // Views from here on get a field but no listener, so they need no private field for unbind.
    target.rvPeizhenTabs = Utils.findRequiredViewAsType(source, R.id.rv_peizhen_tabs, "field 'rvPeizhenTabs'", RecyclerView.class);
    target.rvPeihuTabs = Utils.findRequiredViewAsType(source, R.id.rv_peihu_tabs, "field 'rvPeihuTabs'", RecyclerView.class);
    // The image, sample and upload views come in sets numbered 1 to 3, and each number in a set
    // has its own id and field.
    target.iv_professional_cert_1 = Utils.findRequiredViewAsType(source, R.id.iv_professional_cert_1, "field 'iv_professional_cert_1'", ImageView.class);
    target.iv_professional_cert_2 = Utils.findRequiredViewAsType(source, R.id.iv_professional_cert_2, "field 'iv_professional_cert_2'", ImageView.class);
    target.iv_professional_cert_3 = Utils.findRequiredViewAsType(source, R.id.iv_professional_cert_3, "field 'iv_professional_cert_3'", ImageView.class);
    target.tv_professional_cert_sample_1 = Utils.findRequiredViewAsType(source, R.id.tv_professional_cert_sample_1, "field 'tv_professional_cert_sample_1'", TextView.class);
    target.tv_professional_cert_sample_2 = Utils.findRequiredViewAsType(source, R.id.tv_professional_cert_sample_2, "field 'tv_professional_cert_sample_2'", TextView.class);
    target.tv_professional_cert_sample_3 = Utils.findRequiredViewAsType(source, R.id.tv_professional_cert_sample_3, "field 'tv_professional_cert_sample_3'", TextView.class);
    // Each of the three upload views gets its own listener that calls the upload method with the
    // matching number, for example cert 2 calls onClickUploadCert2.
    view = Utils.findRequiredView(source, R.id.tv_upload_professional_cert_1, "field 'tv_upload_professional_cert_1' and method 'onClickUploadCert1'");
    target.tv_upload_professional_cert_1 = Utils.castView(view, R.id.tv_upload_professional_cert_1, "field 'tv_upload_professional_cert_1'", TextView.class);
    viewUploadCert1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUploadCert1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_professional_cert_2, "field 'tv_upload_professional_cert_2' and method 'onClickUploadCert2'");
    target.tv_upload_professional_cert_2 = Utils.castView(view, R.id.tv_upload_professional_cert_2, "field 'tv_upload_professional_cert_2'", TextView.class);
    viewUploadCert2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUploadCert2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_professional_cert_3, "field 'tv_upload_professional_cert_3' and method 'onClickUploadCert3'");
    target.tv_upload_professional_cert_3 = Utils.castView(view, R.id.tv_upload_professional_cert_3, "field 'tv_upload_professional_cert_3'", TextView.class);
    viewUploadCert3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUploadCert3();
      }
    });
    // Both buttons are only looked up here and are given no click listener by this binding.
    target.btnNext1 = Utils.findRequiredViewAsType(source, R.id.btn_next_1, "field 'btnNext1'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // tv_tag_faq has a click method but no field in the activity, so viewTagFaq is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_tag_faq, "method 'onClickTagFAQ'");
    viewTagFaq = view;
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
    // Copied to a local before this.target is nulled, so that the activity's fields below can
    // still be cleared.
    ProfessionalApproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every view bound in the constructor.
    target.mTitleBar = null;
    target.layStep1 = null;
    target.layStep2 = null;
    target.tvHospital = null;
    target.tvDepartment = null;
    target.tvJobTitle = null;
    target.tvEducation = null;
    target.tvJobStartTime = null;
    target.rvPeizhenTabs = null;
    target.rvPeihuTabs = null;
    target.iv_professional_cert_1 = null;
    target.iv_professional_cert_2 = null;
    target.iv_professional_cert_3 = null;
    target.tv_professional_cert_sample_1 = null;
    target.tv_professional_cert_sample_2 = null;
    target.tv_professional_cert_sample_3 = null;
    target.tv_upload_professional_cert_1 = null;
    target.tv_upload_professional_cert_2 = null;
    target.tv_upload_professional_cert_3 = null;
    target.btnNext1 = null;
    target.btnSubmit = null;

    // Detaching each listener removes the view's link to its anonymous listener, which still holds
    // the captured target activity.
    viewHospital.setOnClickListener(null);
    viewHospital = null;
    viewDepartment.setOnClickListener(null);
    viewDepartment = null;
    viewJobTitle.setOnClickListener(null);
    viewJobTitle = null;
    viewEducation.setOnClickListener(null);
    viewEducation = null;
    viewJobStartTime.setOnClickListener(null);
    viewJobStartTime = null;
    viewUploadCert1.setOnClickListener(null);
    viewUploadCert1 = null;
    viewUploadCert2.setOnClickListener(null);
    viewUploadCert2 = null;
    viewUploadCert3.setOnClickListener(null);
    viewUploadCert3 = null;
    viewTagFaq.setOnClickListener(null);
    viewTagFaq = null;
  }
}
