/*
 * Binds CompanyApplyFragment's layout views to its fields and sends clicks to its handler methods,
 * in the ButterKnife style. The constructor finds each view by id inside the source view and casts
 * it into the matching fragment field. For the four clickable views it also keeps the view in a
 * field of its own and attaches a listener that calls the matching onClick method. unbind reverses
 * this: it clears the fragment's fields, removes the listeners and drops the saved views, and it
 * may run only once.
 */
package com.lannonex.tob.mvp.ui.fragment;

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

public class CompanyApplyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a sign that it already
     * ran.
     */
    private CompanyApplyFragment target;

    /**
     * These four are kept only so unbind can detach their click listeners; the other bound views
     * get no listener, so no reference to them is needed.
     */
    private View tvHospitalView;
    private View tvDepartmentView;
    private View tvUploadView;
    private View btnSubmitView;

    @UiThread
    public CompanyApplyFragment_ViewBinding(final CompanyApplyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source view; the description string
        // goes into that error message to name the field and method involved.
        view = Utils.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital' and method 'onClickHospital'");
        target.tvHospital = Utils.castView(view, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        tvHospitalView = view;
        // DebouncingOnClickListener keeps a quick double tap from calling onClickHospital twice;
        // the same applies to the other three listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHospital();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'onClickDepartment'");
        target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        tvDepartmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDepartment();
            }
        });
        // Views with no click handler are found and cast in a single step, and no reference to
        // them is kept here.
        target.etHospitalAddress = Utils.findRequiredViewAsType(source, R.id.et_hospital_address, "field 'etHospitalAddress'", EditText.class);
        target.etBedNum = Utils.findRequiredViewAsType(source, R.id.et_bed_num, "field 'etBedNum'", EditText.class);
        target.etContactPerson = Utils.findRequiredViewAsType(source, R.id.et_contact_person, "field 'etContactPerson'", EditText.class);
        target.etContactMobile = Utils.findRequiredViewAsType(source, R.id.et_contact_mobile, "field 'etContactMobile'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.ivBusinessLicence = Utils.findRequiredViewAsType(source, R.id.iv_business_licence, "field 'ivBusinessLicence'", ImageView.class);
        target.tvBusinessLicenceSample = Utils.findRequiredViewAsType(source, R.id.tv_business_licence_sample, "field 'tvBusinessLicenceSample'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClickUpload'");
        target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        tvUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUpload();
            }
        });
        // The submit view is cast to Button rather than TextView, so a different widget type under
        // this id makes castView throw.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyApplyFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so the binding itself no longer refers to the
        // fragment.
        this.target = null;

        target.tvHospital = null;
        target.tvDepartment = null;
        target.etHospitalAddress = null;
        target.etBedNum = null;
        target.etContactPerson = null;
        target.etContactMobile = null;
        target.etEmail = null;
        target.etCompanyName = null;
        target.ivBusinessLicence = null;
        target.tvBusinessLicenceSample = null;
        target.tvUpload = null;
        target.btnSubmit = null;

        // Each anonymous listener captured the fragment, so removing it stops the views from
        // holding the fragment after unbind.
        tvHospitalView.setOnClickListener(null);
        tvHospitalView = null;
        tvDepartmentView.setOnClickListener(null);
        tvDepartmentView = null;
        tvUploadView.setOnClickListener(null);
        tvUploadView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
