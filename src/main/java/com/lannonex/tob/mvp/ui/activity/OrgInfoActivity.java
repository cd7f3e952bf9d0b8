/*
 * Shows an organisation's approval record as read-only text. Injection supplies mPresenter and
 * mImageLoader; initData then sets up the title bar and loading dialog and asks the presenter for
 * the record. The presenter answers through onGetOrgInfo, which copies each value into its text
 * view and loads the licence image when a URL is present. showLoading and hideLoading use the
 * dialog created in initData, so they depend on it having run.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.di.component.DaggerOrgInfoComponent;
import com.lannonex.tob.di.module.OrgInfoModule;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.OrgInfoContract;
import com.lannonex.tob.mvp.model.entity.OrgInfo;
import com.lannonex.tob.mvp.presenter.OrgInfoPresenter;

/**
 * 机构认证信息查看
 */
@Route(extras = 1, path = "/app/user/org_info")
public class OrgInfoActivity extends BaseActivity<OrgInfoPresenter> implements OrgInfoContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_org_code)
    TextView tvOrgCode;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_stuff_num)
    TextView tvStuffNum;
    @BindView(R.id.tv_contact_person)
    TextView tvContactPerson;
    @BindView(R.id.tv_contact_mobile)
    TextView tvContactMobile;
    @BindView(R.id.tv_org_address)
    TextView tvOrgAddress;
    @BindView(R.id.iv_business_licence)
    ImageView ivBusinessLicence;

    /**
     * Filled by OrgInfoActivity_MembersInjector, not by this class; onGetOrgInfo uses it without a
     * null check.
     */
    ImageLoader2 mImageLoader;

    LoadingDialog mLoadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_org_info;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component and injecting this activity sets both mPresenter and
        // mImageLoader.
        DaggerOrgInfoComponent //如找不到该类,请注意编译一下项目
                .builder()
                .initialize(appComponent)
                .orgInfoModule(new OrgInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Making the title bar the action bar is what lets getSupportActionBar return non-null on
        // the next line.
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mLoadingDialog = new LoadingDialog(this);

        // The request is skipped when no presenter was injected, leaving every text view as the
        // layout defined it.
        if (mPresenter != null) {
            mPresenter.getOrgInfo();
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    /**
     * 短暂显示Toast提示
     *
     * @param message 内容
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.checkNotNull(message);
        ToastUtils.show(message);
    }

    /**
     * 跳转Activity
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils2.checkNotNull(intent);
        ToastUtils.startActivity(intent);
    }

    /**
     * 关闭当前Activity
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onGetOrgInfo(OrgInfo orgInfo) {
        // A null record changes nothing on screen.
        if (orgInfo != null) {
            tvOrgCode.setText(orgInfo.getCode());
            tvOrgName.setText(orgInfo.getName());
            tvStuffNum.setText(orgInfo.getNumberOfEmployee());
            tvContactPerson.setText(orgInfo.getConnectName());
            tvContactMobile.setText(orgInfo.getConnectMobile());
            tvOrgAddress.setText(orgInfo.getAddress());
            // An empty or null licence URL skips the image load, leaving the image view as the
            // layout defined it.
            if (!TextUtils.isEmpty(orgInfo.getBusinessLicense())) {
                mImageLoader.loadImage(this,
                        ImageConfigBuilder.builder()
                                .url(orgInfo.getBusinessLicense())
                                .imageView(ivBusinessLicence)
                                .build());
            }
        }
    }
}
