/*
 * Sends the user's feedback text through the model and reports the outcome to the view, showing a
 * loading indicator while the request runs. The four framework fields are set after construction
 * by MyFeedbackPresenter_MembersInjector and cleared again in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.MyFeedbackContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的反馈
 */
public class MyFeedbackPresenter extends BasePresenter<MyFeedbackContract.Model, MyFeedbackContract.View> {
    /**
     * Package-visible so the injector in this package can assign it. It must be set before
     * submitFeedback runs, because the subscriber is built with it.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public MyFeedbackPresenter(MyFeedbackContract.Model model, MyFeedbackContract.View rootView) {
        super(model, rootView);
    }

    public void submitFeedback(String feedback) {
        // The request runs on the io scheduler. The second subscribeOn makes doOnSubscribe, and so
        // showLoading, run on the main thread. Results and hideLoading arrive on the main thread,
        // and only onNext is overridden, so failures are left to the error handler.
        mModel.submitFeedback(feedback)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> responseData) {
                        // A null response counts as a failure with a fixed message. Otherwise
                        // error code 0 means success, and the server's message is passed on either
                        // way.
                        if (responseData == null) {
                            mRootView.onSubmitResult(false, "提交失败，请稍后重试！");
                        } else {
                            mRootView.onSubmitResult(responseData.getErrorCode() == 0, responseData.getErrorMsg());
                        }
                    }
                });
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
