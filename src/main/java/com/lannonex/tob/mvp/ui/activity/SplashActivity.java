/*
 * Acts as a pass-through screen: once its layout is set, initData starts MainActivity, copying any
 * extras from the intent that opened this activity, and finishes itself. The presenter is built by
 * the splash Dagger component but never called from this class, and the loading callbacks do
 * nothing.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerSplashComponent;
import com.lannonex.tob.di.module.SplashModule;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.home.MainActivity;
import com.lannonex.tob.mvp.contract.SplashContract;
import com.lannonex.tob.mvp.presenter.SplashPresenter;

/**
 * The launcher: shows the start picture and hands over to the main screen, passing on what a
 * push notification put in its intent.
 */
@Route(path = "/splash/main")
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the splash component from the app-wide component and a module wrapping this view,
        // then injects this activity's presenter.
        DaggerSplashComponent
                .builder()
                .initialize(appComponent)
                .module(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent main = new Intent(this, MainActivity.class);
        // Extras are copied only when present; with none, MainActivity starts from a bare intent.
        if (getIntent().getExtras() != null) {
            main.putExtras(getIntent().getExtras());
        }
        launchActivity(main);
        // Finishing right after the start removes this screen from the back stack, so back does
        // not return to it.
        killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils2.checkNotNull(intent);
        startActivity(intent);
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
