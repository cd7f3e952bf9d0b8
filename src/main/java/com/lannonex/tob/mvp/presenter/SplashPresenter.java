/*
 * Holds the splash screen's model and view through BasePresenter, plus four collaborators that are
 * assigned from outside after construction. onDestroy tears down the base class first and then
 * drops those references.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.SplashContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields means a destroyed presenter no longer holds the application, error
        // handler or managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
