/*
 * Shows the signed-in user's verified real name and a masked ID number on a screen reached through
 * an ARouter path. Dagger injection runs first in setupActivityComponent, then the layout id
 * returned by initView is used for the screen, and initData reads the user from the
 * UserInfoProvider service and fills the two text views. Message and navigation calls from the
 * view contract go to toast and start-activity helpers after a not-null check on their argument.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerUserCertificationComponent;
import com.lannonex.tob.di.module.UserCertificationModule;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserCertification;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.UserCertificationContract;
import com.lannonex.tob.mvp.presenter.UserCertificationPresenter;

@Route(path = "/app/user/user_certification", extras = 1)
public class UserCertificationActivity extends BaseActivity<UserCertificationPresenter> implements UserCertificationContract.View {
    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_my_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_my_idcard)
    TextView tvIdCard;

    UserInfoProvider userInfoProvider;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app-wide AppComponent and a module that receives
        // this activity as the contract view, then injects the presenter into this instance.
        DaggerUserCertificationComponent
                .builder()
                .initialize(appComponent)
                .module(new UserCertificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_certification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The provider is looked up through ARouter on each initData call rather than injected;
        // when there is no user info or no certification, both text views stay as the layout left
        // them.
        userInfoProvider = ARouter.getInstance().navigation(UserInfoProvider.class);
        UserInfo userInfo = userInfoProvider.getUserInfo();
        if(userInfo!=null){
            UserCertification userInfoCertification = userInfo.getUserCertification();
            if(userInfoCertification!=null){
                tvRealName.setText(userInfoCertification.getRealName());
                String idNumber = userInfoCertification.getIdNumber();
                // Mask the middle digits of the ID number, keeping the first and last four
                String center = idNumber.replaceAll("(\\d{1})\\d{13}(\\d{3}[\\dXx])","$1*************$2");
                // For an 18-character number the pattern keeps the first digit and the last four,
                // the final one possibly X: 110101199001011234 becomes 1*************1234. A
                // string with no such run is shown unchanged.
                tvIdCard.setText(center);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils2.checkNotNull(intent);
        ToastUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
