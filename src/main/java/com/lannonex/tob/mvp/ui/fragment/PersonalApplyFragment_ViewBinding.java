/*
 * Connects the fragment's layout views to its fields and routes clicks on the hospital, department
 * and submit views to the fragment's handlers. The constructor does all the binding, and unbind
 * reverses it once. The three clickable views are kept so their listeners can be removed later,
 * while the edit fields are only looked up and cast.
 */
package com.lannonex.tob.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class PersonalApplyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are active; unbind sets it to null to detect a second call.
     */
    private PersonalApplyFragment target;

    /**
     * These hold the three clickable views, so unbind can remove their listeners after the
     * fragment's fields are cleared.
     */
    private View view2131297124;
    private View view2131297108;
    private View view2131296326;

    @UiThread
    public PersonalApplyFragment_ViewBinding(final PersonalApplyFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout; the description text appears in that error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital' and method 'onClickHospital'");
        target.tvHospital = Utils.castView(view, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        view2131297124 = view;
        // The debouncing listener drops repeated taps that arrive before the previous click is
        // handled, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHospital();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'onClickDepartment'");
        target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        view2131297108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDepartment();
            }
        });
        // The edit fields have no handlers, so they are only found and cast to EditText.
        target.etHospitalAddress = Utils.findRequiredViewAsType(source, R.id.et_hospital_address, "field 'etHospitalAddress'", EditText.class);
        target.etBedNum = Utils.findRequiredViewAsType(source, R.id.et_bed_num, "field 'etBedNum'", EditText.class);
        target.etContactPerson = Utils.findRequiredViewAsType(source, R.id.et_contact_person, "field 'etContactPerson'", EditText.class);
        target.etContactMobile = Utils.findRequiredViewAsType(source, R.id.et_contact_mobile, "field 'etContactMobile'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131296326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonalApplyFragment target = this.target;
        // A second unbind fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHospital = null;
        target.tvDepartment = null;
        target.etHospitalAddress = null;
        target.etBedNum = null;
        target.etContactPerson = null;
        target.etContactMobile = null;
        target.etEmail = null;
        target.btnSubmit = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // anonymous listeners.
        view2131297124.setOnClickListener(null);
        view2131297124 = null;
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
        view2131296326.setOnClickListener(null);
        view2131296326 = null;
    }
}
