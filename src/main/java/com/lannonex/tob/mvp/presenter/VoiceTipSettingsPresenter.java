/*
 * Presenter that joins a VoiceTipSettingsContract model and view and issues no requests of its
 * own. Four collaborators are filled in after construction, and onDestroy drops them once the base
 * class has run its own cleanup.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.VoiceTipSettingsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VoiceTipSettingsPresenter extends BasePresenter<VoiceTipSettingsContract.Model, VoiceTipSettingsContract.View> {
    /**
     * These four fields are package-private so VoiceTipSettingsPresenter_MembersInjector, in the
     * same package, can assign them directly. The constructor leaves them null.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public VoiceTipSettingsPresenter(VoiceTipSettingsContract.Model model, VoiceTipSettingsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
