/*
 * Drives two background requests for the main screen: an update check and a location report. Both
 * run on an io thread and deliver on the main thread. Both are bound to the view's lifecycle and
 * send failures to mErrorHandler, and neither shows a loading indicator. The update check stores
 * the returned contact phone in UserInfoDataHolder.get() before handing the update data to the
 * view, while the location report ignores its response.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.mvp.contract.MainContract;
import com.lannonex.tob.mvp.model.entity.UpdateInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 主界面逻辑层: checks for an app update and reports the current location.
 */
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    public void checkUpdate() {
        mModel.checkUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpdateInfo> updateInfoBaseResponse) {
                        // A null response does nothing; a non-null response with null data leaves
                        // the phone unchanged and still hands null to the view.
                        if (updateInfoBaseResponse != null) {
                            if (updateInfoBaseResponse.getData() != null) UserInfoDataHolder.get().setContactPhone(updateInfoBaseResponse.getData().getContactPhone());
                            mRootView.onCheckUpdateResult(updateInfoBaseResponse.getData());
                        }
                    }
                });
    }

    public void updateLocation(String address, double longitude, double latitude) {
        mModel.updateLocation(address, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    // The reply is discarded; only a failure has an effect, through mErrorHandler.
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both requests read mErrorHandler when they subscribe, so neither should be started after
        // this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
