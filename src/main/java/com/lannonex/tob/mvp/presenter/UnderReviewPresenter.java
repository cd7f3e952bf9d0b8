/*
 * Holds a model and view for BasePresenter plus four injected helpers, and adds no requests of its
 * own. onDestroy runs the base teardown and then clears those helpers.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.UnderReviewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UnderReviewPresenter extends BasePresenter<UnderReviewContract.Model, UnderReviewContract.View> {
    /**
     * Set after construction by UnderReviewPresenter_MembersInjector; nothing in this class reads
     * them.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public UnderReviewPresenter(UnderReviewContract.Model model, UnderReviewContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown comes before the helper fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
