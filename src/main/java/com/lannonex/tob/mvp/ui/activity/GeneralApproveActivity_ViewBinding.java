/*
 * Connects the approval screen's views to fields of a GeneralApproveActivity, wires its click
 * handlers, and undoes both on unbind. The constructor looks up each view by resource id under the
 * given root, casts it to the field's type and assigns it to the target. Five of those views also
 * get a DebouncingOnClickListener that forwards to a method of the target, and this object keeps
 * those views in its own fields. unbind works only once: it clears the target's fields, removes
 * the listeners through the kept views, and drops its own references.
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

public class GeneralApproveActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private GeneralApproveActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other View fields below work
   * the same way.
   */
  private View viewTvEducation;

  private View viewTvTagFaq;

  private View viewTvJobStartTime;

  private View viewTvUploadIdCard;

  private View viewTvUploadJobCert;

  @UiThread
  public GeneralApproveActivity_ViewBinding(GeneralApproveActivity target) {
    // Uses the window's decor view as the root for lookups, so every id bound below must exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralApproveActivity_ViewBinding(final GeneralApproveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class. The quoted text names the member in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.layStep1 = Utils.findRequiredView(source, R.id.lay_step_1, "field 'layStep1'");
    target.layStep2 = Utils.findRequiredView(source, R.id.lay_step_2, "field 'layStep2'");
    target.etOrgName = Utils.findRequiredViewAsType(source, R.id.et_org_name, "field 'etOrgName'", EditText.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    // Fetched once as a plain View because it has two uses: it is cast for the field and kept
    // uncast for the listener.
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onClickEducation'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    viewTvEducation = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a quick double tap calls onClickEducation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEducation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_start_time, "field 'tvJobStartTime' and method 'onClickJobStartTime'");
    target.tvJobStartTime = Utils.castView(view, R.id.tv_job_start_time, "field 'tvJobStartTime'", TextView.class);
    viewTvJobStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJobStartTime();
      }
    });
    target.rvPeizhenTabs = Utils.findRequiredViewAsType(source, R.id.rv_peizhen_tabs, "field 'rvPeizhenTabs'", RecyclerView.class);
    target.rvPeihuTabs = Utils.findRequiredViewAsType(source, R.id.rv_peihu_tabs, "", RecyclerView.class);
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.iv_id_card, "field 'ivIdCard'", ImageView.class);
    target.ivJobCert = Utils.findRequiredViewAsType(source, R.id.iv_job_cert, "field 'ivJobCert'", ImageView.class);
    target.tvIdCardSample = Utils.findRequiredViewAsType(source, R.id.tv_id_card_sample, "field 'tvIdCardSample'", TextView.class);
    target.tvJobCertSample = Utils.findRequiredViewAsType(source, R.id.tv_job_cert_sample, "field 'tvJobCertSample'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_id_card, "field 'tvUploadIdCard' and method 'onClickUploadIdCard'");
    target.tvUploadIdCard = Utils.castView(view, R.id.tv_upload_id_card, "field 'tvUploadIdCard'", TextView.class);
    viewTvUploadIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadIdCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_job_cert, "field 'tvUploadJobCert' and method 'onClickUploadJobCert'");
    target.tvUploadJobCert = Utils.castView(view, R.id.tv_upload_job_cert, "field 'tvUploadJobCert'", TextView.class);
    viewTvUploadJobCert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadJobCert();
      }
    });
    target.btnNext1 = Utils.findRequiredViewAsType(source, R.id.btn_next_1, "field 'btnNext1'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The target has no field for this view. Only its click handler is bound, so viewTvTagFaq is
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_tag_faq, "method 'onClickTagFAQ'");
    viewTvTagFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTagFAQ();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralApproveActivity target = this.target;
    // A second call finds target already null and fails here, instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above sees null on any later call.
    this.target = null;

    target.mTitleBar = null;
    target.layStep1 = null;
    target.layStep2 = null;
    target.etOrgName = null;
    target.etSchool = null;
    target.tvEducation = null;
    target.tvJobStartTime = null;
    target.rvPeizhenTabs = null;
    target.rvPeihuTabs = null;
    target.ivIdCard = null;
    target.ivJobCert = null;
    target.tvIdCardSample = null;
    target.tvJobCertSample = null;
    target.tvUploadIdCard = null;
    target.tvUploadJobCert = null;
    target.btnNext1 = null;
    target.btnSubmit = null;

    // Each anonymous listener captures the target, so removing the listeners stops the views from
    // referring to the activity.
    viewTvEducation.setOnClickListener(null);
    viewTvEducation = null;
    viewTvJobStartTime.setOnClickListener(null);
    viewTvJobStartTime = null;
    viewTvUploadIdCard.setOnClickListener(null);
    viewTvUploadIdCard = null;
    viewTvUploadJobCert.setOnClickListener(null);
    viewTvUploadJobCert = null;
    viewTvTagFaq.setOnClickListener(null);
    viewTvTagFaq = null;
  }
}
