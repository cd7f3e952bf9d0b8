/*
 * Shows the order settings screen, whose single switch turns order broadcasting on or off.
 * initData sets up the title bar with an up button and reads the switch's state from
 * CommonUIUtils. It then listens for changes, storing each new value and posting it on the default
 * EventBus with the tag "BROADCAST" for any subscriber. The presenter comes from the component
 * built in setupActivityComponent, and the loading callbacks do nothing.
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
import com.lannonex.tob.di.component.DaggerOrderSettingsComponent;
import com.lannonex.tob.di.module.OrderSettingsModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.OrderSettingsContract;
import com.lannonex.tob.mvp.presenter.OrderSettingsPresenter;

import org.simple.eventbus.EventBus;

/**
 * Order Settings
 */

@Route(path = "/app/order_settings", extras = 1)
public class OrderSettingsActivity extends BaseActivity<OrderSettingsPresenter> implements OrderSettingsContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @BindView(R.id.switch_broadcast) Switch switchBroadcast;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderSettingsComponent
                .builder()
                .initialize(appComponent)
                .orderSettingsModule(new OrderSettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_settings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The checked state is set before the listener is attached, so loading the stored value
        // neither stores it again nor posts an event.
        switchBroadcast.setChecked(CommonUIUtils.isOrderBroadcastEnabled());

        switchBroadcast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CommonUIUtils.setOrderBroadcastEnable(isChecked);
                // The event is a boxed Boolean sent with the tag "BROADCAST"; only subscribers
                // registered for that tag and type receive it.
                EventBus.getDefault().post(Boolean.valueOf(isChecked), "BROADCAST");
            }
        });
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
}
