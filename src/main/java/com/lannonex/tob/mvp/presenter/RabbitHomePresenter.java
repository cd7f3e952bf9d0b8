/*
 * Presenter for the rabbit home screen that issues no requests of its own: it passes the model and
 * view to BasePresenter, holds four injected dependencies, and releases them in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.RabbitHomeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RabbitHomePresenter extends BasePresenter<RabbitHomeContract.Model, RabbitHomeContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public RabbitHomePresenter(RabbitHomeContract.Model model, RabbitHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base cleanup first, then nulls the four injected fields so they hold no references
     * after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
