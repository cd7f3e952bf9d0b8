/*
 * Presenter for the location picker that holds four injected dependencies and defines no actions
 * of its own. onDestroy runs the base teardown and then drops those references.
 */
package com.lannonex.tob.citypicker.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.citypicker.mvp.contract.LocationPickerContract;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LocationPickerPresenter extends BasePresenter<LocationPickerContract.Model, LocationPickerContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public LocationPickerPresenter(LocationPickerContract.Model model, LocationPickerContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, while the fields are still set. The four references are
        // nulled afterwards, so the presenter stops holding the application and the other shared
        // objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
