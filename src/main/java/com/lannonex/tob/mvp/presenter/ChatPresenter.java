/*
 * Asks the model for chat user info by user id and passes the data inside the response to the
 * view, with a loading indicator shown around the request. The error handler is read when a
 * request is subscribed. The other three injected fields are only cleared in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfoForRongCloud;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.ChatContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public ChatPresenter(ChatContract.Model model, ChatContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取融云用户信息
     *
     * @param userId
     */
    public void getRongCloudUserInfo(String userId) {
        // The first subscribeOn puts the model's request on the io scheduler. The later
        // subscribeOn(mainThread) covers doOnSubscribe, so showLoading runs on the main thread.
        // observeOn sends onNext and doFinally to the main thread, and hideLoading runs after
        // success, error or disposal. Errors go to ErrorHandleSubscriber, which gets mErrorHandler
        // when subscribe runs, so a call after onDestroy passes it null.
        mModel.getRongCloudUserInfo(userId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoForRongCloud>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoForRongCloud> response) {
                        // The data is passed on without a null check, so the view gets whatever
                        // getData() returns.
                        mRootView.onGetRongCloudUserInfo(response.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(). A getRongCloudUserInfo call after this point would hand
        // a null error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
