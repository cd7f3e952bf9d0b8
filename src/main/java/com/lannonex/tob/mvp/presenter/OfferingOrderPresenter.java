package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.OfferingOrderContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes no requests: the offering-order screen only hosts a list fragment. It holds the four injected fields and clears them when destroyed.
 */
public class OfferingOrderPresenter extends BasePresenter<OfferingOrderContract.Model, OfferingOrderContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public OfferingOrderPresenter(OfferingOrderContract.Model model, OfferingOrderContract.View rootView) {
        super(model, rootView);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base class cleanup, so a destroyed presenter no
        // longer holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
