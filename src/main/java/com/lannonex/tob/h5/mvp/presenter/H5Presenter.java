/*
 * Presenter for the H5 screen with no request logic of its own. Its four extra fields are filled
 * in after construction by H5Presenter_MembersInjector. onDestroy clears them together with the
 * model and view.
 */
package com.lannonex.tob.h5.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.h5.mvp.contract.H5Contract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>Title: H5Presenter</p>
 * <p>Description: H5页面P；页面的事情都在WebView与JS接口里，这里没有请求</p>
 */
public class H5Presenter extends BasePresenter<H5Contract.Model, H5Contract.View> {

    /**
     * Package-private so H5Presenter_MembersInjector in this package can assign it directly. It is
     * null between construction and injection, and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public H5Presenter(H5Contract.Model model, H5Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs first so the model's own onDestroy is called before this presenter drops its
        // remaining references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
