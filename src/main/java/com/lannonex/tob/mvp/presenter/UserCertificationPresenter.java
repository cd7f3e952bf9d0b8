/*
 * Holds the presenter for the user certification screen: it passes the model and view to
 * BasePresenter and carries four framework services that Dagger assigns after construction, then
 * releases them when the presenter is destroyed.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.UserCertificationContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UserCertificationPresenter extends BasePresenter<UserCertificationContract.Model, UserCertificationContract.View>{

    /**
     * Package-private so the members injector in the same package can assign it directly; it is
     * null until injection runs.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public UserCertificationPresenter(UserCertificationContract.Model model, UserCertificationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops each injected reference, so the presenter keeps
        // none of them afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
