/*
 * Shows the join-team introduction screen, whose explanatory text comes from the presenter as
 * HTML. initData sets up the toolbar and asks the presenter for the reason, which arrives back in
 * onGetJoinReason. The apply button navigates through ARouter to the joinable-team list route.
 * showLoading and hideLoading do nothing, so no progress is shown while the text loads.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerJoinTeamIntroComponent;
import com.lannonex.tob.di.module.JoinTeamIntroModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.JoinTeamIntroContract;
import com.lannonex.tob.mvp.presenter.JoinTeamIntroPresenter;

@Route(path = "/team/join_team_intro", extras = 1)
public class JoinTeamIntroActivity extends BaseActivity<JoinTeamIntroPresenter> implements JoinTeamIntroContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_why_join)
    TextView tvWhyJoin;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerJoinTeamIntroComponent
                .builder()
                .initialize(appComponent)
                .joinTeamIntroModule(new JoinTeamIntroModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_join_team_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //Tool Bar
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Skips the request when no presenter was injected, which leaves the layout's default text
        // in place.
        if (mPresenter != null){
            mPresenter.getJoinReason();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick(R.id.btn_apply)
    void onClickApply(){
        // Navigates by route path alone, with no extras passed to the next screen.
        ARouter.getInstance()
                .build("/team/can_join_team_list")
                .navigation();
    }

    @Override
    public void onGetJoinReason(String reason) {
        // A null or empty reason keeps whatever text tvWhyJoin already shows; otherwise the HTML
        // is parsed into styled text.
        if (!TextUtils.isEmpty(reason)){
            tvWhyJoin.setText(Html.fromHtml(reason));
        }
    }
}
