/*
 * Shows one switch that turns voice tips on or off and writes each change straight to
 * CommonUIUtils. initData sets the switch from the stored value before attaching the listener, so
 * this initial setChecked does not write the value back. The presenter is injected through the
 * Dagger component, but this screen calls none of its methods.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.utils.CommonUIUtils;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerVoiceTipSettingsComponent;
import com.lannonex.tob.di.module.VoiceTipSettingsModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.VoiceTipSettingsContract;
import com.lannonex.tob.mvp.presenter.VoiceTipSettingsPresenter;

@Route(path = "/app/voice_tip_settings")
public class VoiceTipSettingsActivity extends BaseActivity<VoiceTipSettingsPresenter> implements VoiceTipSettingsContract.View {


    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.switch_voice_tip)
    Switch switchVoiceTip;

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVoiceTipSettingsComponent.builder()
                .initialize(appComponent)
                .voiceTipSettingsModule(new VoiceTipSettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voice_tip_settings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        switchVoiceTip.setChecked(CommonUIUtils.isVoiceTipEnabled());
        switchVoiceTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on every toggle, so each flip is stored at once; there is no save button
                // or undo.
                CommonUIUtils.setVoiceTipEnable(isChecked);
            }
        });
    }

    /**
     * Nothing on this screen shows progress, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Checks the message for null before showing it as a toast.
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
}
