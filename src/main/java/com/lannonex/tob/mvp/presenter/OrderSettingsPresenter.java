/*
 * Holds the injected error handler, app manager, image loader and Application for the order
 * settings screen and releases them in onDestroy. It declares no requests of its own, so beyond
 * what the base presenter does it only manages these references.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.OrderSettingsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 订单设置
 */
public class OrderSettingsPresenter extends BasePresenter<OrderSettingsContract.Model, OrderSettingsContract.View> {
    /**
     * Left unset by the constructor; OrderSettingsPresenter_MembersInjector assigns these four
     * fields after construction, and onDestroy clears them.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public OrderSettingsPresenter(OrderSettingsContract.Model model, OrderSettingsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are nulled so the presenter stops
        // holding them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
