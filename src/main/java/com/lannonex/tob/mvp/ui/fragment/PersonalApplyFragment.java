/*
 * Collects a hospital-department cooperation application and hands it to the presenter for
 * submission. The hospital comes from a separately routed search screen through an EventBus post,
 * which reaches `onSelectHospital` only while the fragment is registered between `onVisible` and
 * `onInVisible`. `loadData` asks the presenter for departments, `onGetDepartment` fills the shared
 * `departmentList`, and the department picker reads from that list. `initData` prefills the
 * contact fields for a certified user, and `onClickSubmit` validates the form before the presenter
 * reports back through `onGetApplyResult`.
 */
package com.lannonex.tob.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerPersonalApplyComponent;
import com.lannonex.tob.di.module.PersonalApplyModule;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserCertification;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseFragment;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.PersonalApplyContract;
import com.lannonex.tob.mvp.model.entity.Department;
import com.lannonex.tob.mvp.model.entity.Hospital;
import com.lannonex.tob.mvp.presenter.PersonalApplyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PersonalApplyFragment extends BaseFragment<PersonalApplyPresenter> implements PersonalApplyContract.View {

    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.et_hospital_address)
    EditText etHospitalAddress;
    @BindView(R.id.et_bed_num)
    EditText etBedNum;
    @BindView(R.id.et_contact_person)
    EditText etContactPerson;
    @BindView(R.id.et_contact_mobile)
    EditText etContactMobile;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Created in initData, so showLoading and hideLoading rely on initData having run first.
     */
    LoadingDialog mLoadingDialog;
    /**
     * Set only by onSelectHospital; submission stops while this is null.
     */
    Hospital selectedHospital;
    /**
     * Set only by the department picker; submission stops while this is null.
     */
    Department selectedDepartment;

    /**
     * The picker reads this same list, and onGetDepartment refills it in place. A picker opened
     * before departments arrive is therefore empty.
     */
    List<Department> departmentList = new ArrayList<>();

    public static PersonalApplyFragment newInstance() {
        return new PersonalApplyFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view, then injects the presenter
        // and other members into this instance.
        DaggerPersonalApplyComponent
                .builder()
                .initialize(appComponent)
                .personalApplyModule(new PersonalApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_personal_apply, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLoadingDialog = new LoadingDialog(getContext());
        tvHospital.requestFocus();
        //填充用户已实名认证的信息
        UserInfo userInfo = UserInfoDataHolder.get().getUserInfo();
        // Prefilling happens only for certified users. The name comes from the certification
        // record, and the phone field takes the account username.
        if (userInfo != null && userInfo.isCertificated()) {
            UserCertification userCertification = userInfo.getUserCertification();
            etContactPerson.setText(userCertification.getRealName());
            etContactMobile.setText(userInfo.getUsername());
        }
    }

    private void getConfigData(){
        // Without an injected presenter no request is made, and departmentList stays empty.
        if(mPresenter != null){
            mPresenter.getDepartment();
        }
    }

    @OnClick(R.id.tv_hospital)
    void onClickHospital() {
        // Nothing is returned to this call. The chosen hospital comes back as an EventBus post to
        // onSelectHospital, which is delivered only while this fragment is registered.
        ARouter.getInstance().build("/app/search_hospital").navigation();
    }

    @OnClick(R.id.tv_department)
    void onClickDepartment() {
        // A new picker is built on every click over the current departmentList. Only the first
        // level is set, so only options1 matters.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(),
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (options1 < 0 || options1 >= departmentList.size()) {
                            return;
                        }
                        Department department = departmentList.get(options1);
                        selectedDepartment = department;
                        tvDepartment.setText(department.getName());
                    }
                })
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.black66))
                .setSubmitText("确认")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.main_text_color))
                .setSubCalSize(16)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2.0f)
                .isDialog(false)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(departmentList);
        pvOptions.show();
    }

    @OnClick(R.id.btn_submit)
    void onClickSubmit() {
        String hospitalName;
        String hospitalAddress;
        String departmentId;
        String bedNum;
        String contactPerson;
        String contactMobile;
        String email;
        // The checks run in a fixed order and stop at the first failure, so only one message
        // shows. With both hospital and address missing, only the hospital message appears.
        if (selectedHospital == null) {
            showMessage("请选择合作医院！");
            return;
        }
        hospitalName = selectedHospital.getName();
        if (selectedDepartment == null) {
            showMessage("请选择合作科室！");
            return;
        }
        departmentId = selectedDepartment.getId();
        hospitalAddress = etHospitalAddress.getText().toString();
        // TextUtils.isEmpty rejects only zero-length text, so input made of spaces passes.
        if (TextUtils.isEmpty(hospitalAddress)) {
            showMessage("请填写合作医院地址！");
            return;
        }
        bedNum = etBedNum.getText().toString();
        if (TextUtils.isEmpty(bedNum)) {
            showMessage("请填写所需共享陪护床数量！");
            return;
        }
        contactPerson = etContactPerson.getText().toString();
        if (TextUtils.isEmpty(contactPerson)) {
            showMessage("请填写联系人！");
            return;
        }
        contactMobile = etContactMobile.getText().toString();
        if (TextUtils.isEmpty(contactMobile)) {
            showMessage("请填写联系电话！");
            return;
        }
        email = etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            showMessage("请填写联系邮箱！");
            return;
        }

        // The hospital is sent by name but the department by id. The bed count goes as raw text
        // without being parsed. The leading "1" and the two trailing nulls are fixed for this
        // form.
        mPresenter.submitYixieApply("1", contactPerson, contactMobile, email, hospitalName, departmentId, hospitalAddress, bedNum, null, null);

    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null is rejected before the toast is shown.
        ToastUtils2.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils2.checkNotNull(intent);
        ToastUtils.startActivity(intent);
    }

    @Subscriber
    public void onSelectHospital(Hospital hospital) {
        if (hospital != null) {
            selectedHospital = hospital;
            tvHospital.setText(selectedHospital.getName());
        }
    }


    @Override
    public void onGetApplyResult(boolean isSuccess, String message) {
        // The message is shown for both outcomes. On success, the review page opens and the host
        // activity finishes on arrival, so Back does not return to this form.
        showMessage(message);
        if (isSuccess) {//申请，则到审核内容页面
            ARouter.getInstance().build("/app/user/under_view").navigation(getActivity(), new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onGetDepartment(List<Department> toListBeen) {
        // A null result keeps the previous list. Otherwise the list is replaced entirely, not
        // appended to.
        if(toListBeen != null){
            departmentList.clear();
            departmentList.addAll(toListBeen);
        }
    }
    @Override
    public void killMyself() {
    }

    public void setData(@Nullable Object data) {
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Paired with the unregister in onInVisible, so hospital posts made while the fragment is
        // hidden are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        // Starts the department fetch that later reaches onGetDepartment.
        getConfigData();
    }

    @Override
    protected void onInVisible() {
        EventBus.getDefault().unregister(this);
    }
}
