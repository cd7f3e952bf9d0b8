/*
 * Drives the user info screen: it sends avatar saves, name and ID-card checks and approval-status
 * lookups to the model, and reports each result back to the view. All three request methods share
 * one RxJava pipeline. The model call subscribes on the io scheduler, the view's loading indicator
 * is shown on the main thread at subscription and hidden in doFinally, and results arrive on the
 * main thread. Failures go to mErrorHandler through ErrorHandleSubscriber, so onNext only sees
 * delivered responses. Dagger sets the four service fields after construction.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.UserInfoContract;
import com.lannonex.tob.mvp.model.entity.RabbitApproveStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public UserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Success is judged only by error code: a response with code 0 gives onSaveResult(true, msg),
     * and any other code, such as 1, gives false with the response's message; a failed request
     * never reaches onNext, so the view gets no onSaveResult call at all.
     */
    public void saveUserAvatar(String avatar) {
        mModel.saveUserAvatar(avatar)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        mRootView.onSaveResult(response.getErrorCode() == 0, response.getErrorMsg());
                    }
                });
    }

    public void getRabbitApproveStatus() {
        mModel.getRabbitApproveStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RabbitApproveStatus>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RabbitApproveStatus>> response) {
                        // Passes the data through unchanged without checking the error code, so
                        // the view receives getData's value as it is, even when the code is
                        // nonzero.
                        mRootView.onGetRabbitApproveStatus(response.getData());
                    }
                });
    }

    public void checkNameAndIDCard(String username, String idcard) {
        mModel.checkNameAndIDCard(username, idcard)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Uses the same rule as saveUserAvatar: only error code 0 is reported to
                        // the view as true.
                        mRootView.onCheckNameAndIdCardResult(response.getErrorCode() == 0, response.getErrorMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request methods read mErrorHandler when they build their subscribers, so a request
        // started after onDestroy would pass null to ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
