/*
 * Presenter over CatHomeContract's model and view that adds no behaviour to BasePresenter. It only
 * holds four injected references and clears them in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.CatHomeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CatHomePresenter extends BasePresenter<CatHomeContract.Model, CatHomeContract.View> {
    /**
     * Set by CatHomePresenter_MembersInjector after construction, so these are not yet set inside
     * the constructor.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public CatHomePresenter(CatHomeContract.Model model, CatHomeContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so the presenter stops holding the application and the
        // other objects. Any use after onDestroy finds null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
