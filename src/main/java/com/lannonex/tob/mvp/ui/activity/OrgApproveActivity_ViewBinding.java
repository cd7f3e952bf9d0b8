/*
 * Links the approval screen's fields to views in its layout, wires two click handlers, and undoes
 * all of it on unbind. The constructor finds each view by id and fails with the quoted field name
 * if a view is missing or of the wrong type. Taps on the upload text and the submit button go to
 * onClickUpload and onClickSubmit. The two clickable views are kept in fields so unbind can remove
 * their listeners, and unbind may be called only once.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class OrgApproveActivity_ViewBinding implements Unbinder {
  private OrgApproveActivity target;

  private View viewTvUpload;

  private View viewBtnSubmit;

  @UiThread
  public OrgApproveActivity_ViewBinding(OrgApproveActivity target) {
    // Using the decor view searches the whole window, so the layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgApproveActivity_ViewBinding(final OrgApproveActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.etOrgName = Utils.findRequiredViewAsType(source, R.id.et_org_name, "field 'etOrgName'", EditText.class);
    target.etStuffNum = Utils.findRequiredViewAsType(source, R.id.et_stuff_num, "field 'etStuffNum'", EditText.class);
    target.etContactPerson = Utils.findRequiredViewAsType(source, R.id.et_contact_person, "field 'etContactPerson'", EditText.class);
    target.etContactMobile = Utils.findRequiredViewAsType(source, R.id.et_contact_mobile, "field 'etContactMobile'", EditText.class);
    target.etOrgAddress = Utils.findRequiredViewAsType(source, R.id.et_org_address, "field 'etOrgAddress'", EditText.class);
    target.ivBusinessLicence = Utils.findRequiredViewAsType(source, R.id.iv_business_licence, "field 'ivBusinessLicence'", ImageView.class);
    target.tvBusinessLicenceSample = Utils.findRequiredViewAsType(source, R.id.tv_business_licence_sample, "field 'tvBusinessLicenceSample'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClickUpload'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    viewTvUpload = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap does not start
    // the permission check or the submit flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgApproveActivity target = this.target;
    // A second call fails here because the target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.etOrgName = null;
    target.etStuffNum = null;
    target.etContactPerson = null;
    target.etContactMobile = null;
    target.etOrgAddress = null;
    target.ivBusinessLicence = null;
    target.tvBusinessLicenceSample = null;
    target.tvUpload = null;
    target.btnSubmit = null;

    // Listeners are removed from the kept views so those views no longer call back into the
    // activity.
    viewTvUpload.setOnClickListener(null);
    viewTvUpload = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
