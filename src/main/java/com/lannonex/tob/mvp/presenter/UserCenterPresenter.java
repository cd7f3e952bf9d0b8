/*
 * Refreshes user information. getUserInfo gets the latest user info from the model, stores the
 * response data in the object returned by UserInfoDataHolder.get() while still on an IO thread,
 * and then reports success or failure to the view on the main thread. The holder is fetched once
 * when the presenter is created, so every refresh updates that same object. onDestroy runs the
 * base teardown and then clears the four injected helpers.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.UserCenterContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UserCenterPresenter extends BasePresenter<UserCenterContract.Model, UserCenterContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    /**
     * Taken once at construction; getUserInfo checks for null because get could have returned null
     * here.
     */
    UserInfoDataHolder mUserInfoDataHolder = UserInfoDataHolder.get();

    public UserCenterPresenter(UserCenterContract.Model model, UserCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取最新用户信息
     */
    public void getUserInfo() {
        // This request shows no loading indicator. The holder is written on an IO thread before
        // observeOn switches to the main thread, so the holder already has the new data when the
        // view is told.
        mModel.retrieveUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<BaseResponse<UserInfo>>() {
                    @Override
                    public void accept(BaseResponse<UserInfo> response) throws Exception {
                        // 更新用户信息数据持有者单例对象
                        if (mUserInfoDataHolder != null) {
                            // getData() is stored whatever the errorCode is, so a failed response
                            // passes its data, possibly null, to the holder as well.
                            mUserInfoDataHolder.setUserInfo(response.getData());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        // Success means errorCode 0, and the server message is passed through
                        // either way.
                        mRootView.onGetUserInfoResult(response.getErrorCode() == 0, response.getErrorMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors report false with the throwable's message, which may be null, and
                        // the holder is left unchanged.
                        mRootView.onGetUserInfoResult(false, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onDestroy() {
        // mUserInfoDataHolder is not cleared here, only the four injected helpers after the base
        // teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
