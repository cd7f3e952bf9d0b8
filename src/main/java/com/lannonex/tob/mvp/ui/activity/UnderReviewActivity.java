/*
 * Screen with a title bar and an up arrow that, when set up, asks listeners for the home refresh
 * tag to update. setupActivityComponent builds a Dagger component from the app component and a
 * module holding this activity, then injects it. initView supplies the layout id, and initData
 * configures the bound title bar and posts the refresh event.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerUnderReviewComponent;
import com.lannonex.tob.di.module.UnderReviewModule;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.mvp.contract.UnderReviewContract;
import com.lannonex.tob.mvp.presenter.UnderReviewPresenter;

import org.simple.eventbus.EventBus;

@Route(path = "/app/user/under_view", extras = 1)
public class UnderReviewActivity extends BaseActivity<UnderReviewPresenter> implements UnderReviewContract.View {
    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the view side of UnderReviewContract, and inject
        // fills the presenter through UnderReviewActivity_MembersInjector.
        DaggerUnderReviewComponent
                .builder()
                .initialize(appComponent)
                .module(new UnderReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_under_review;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mTitleBar must already be bound here; setSupportActionBar is what makes
        // getSupportActionBar usable on the next line.
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Posted with the tag HOME_REFRESH, so only subscribers registered for that tag receive
        // it; the empty Message carries no data, because the event itself is the signal.
        EventBus.getDefault().post(new Message(), "HOME_REFRESH");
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
