/*
 * Drives the service-tag screen. Each request method sends a call through the model's observable
 * and shows a loading state on the view while it runs. The result is then handed to a view
 * callback on the main thread. The four fields are set from outside after construction and cleared
 * in onDestroy. Request methods must therefore run after injection and before destruction, since
 * each subscriber is built with mErrorHandler.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.ServiceTagContract;
import com.lannonex.tob.mvp.model.entity.ApproveRabbitTag;
import com.lannonex.tob.mvp.model.entity.MyServiceTag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ServiceTagPresenter extends BasePresenter<ServiceTagContract.Model, ServiceTagContract.View> {
    /**
     * These four have no initializer and are assigned by ServiceTagPresenter_Factory or
     * ServiceTagPresenter_MembersInjector after the constructor. They must stay visible to the
     * package for those classes to write them.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public ServiceTagPresenter(ServiceTagContract.Model model, ServiceTagContract.View rootView) {
        super(model, rootView);
    }

    public void getMyServiceTag() {
        // The first subscribeOn, nearest the source, makes the model call run on the io scheduler.
        // The second subscribeOn puts the doOnSubscribe step on the main thread, so showLoading
        // touches the view there, and observeOn brings results back to the main thread. doFinally
        // hides the loading state after success, error or disposal alike.
        mModel.getMyServiceTag()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyServiceTag>>(mErrorHandler) {
                    // Passes the payload straight to the view with no null check on the response.
                    // Errors never arrive here; ErrorHandleSubscriber routes them to
                    // mErrorHandler.
                    @Override
                    public void onNext(BaseResponse<MyServiceTag> myServiceTagBaseResponse) {
                        mRootView.onGetMyServiceTag(myServiceTagBaseResponse.getData());
                    }
                });
    }

    /**
     * type selects both which tag list the model fetches and which view callback receives it; it
     * is final so the inner subscriber can read it.
     */
    public void getRabbitTag(final int type) {
        // Uses the same threading and loading-state chain as getMyServiceTag.
        mModel.getApproveRabbit(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ApproveRabbitTag>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ApproveRabbitTag>> listBaseResponse) {
                        // A null response ends quietly with no callback, while doFinally still
                        // clears the loading state.
                        if (listBaseResponse == null) {
                            return;
                        }
                        // A type of 1 goes to onGetApproveRabbitTagPeizhen and 2 to
                        // onGetApproveRabbitTagPeihu. Any other value, such as 3, still makes the
                        // request but delivers nothing to the view.
                        if (type == 1) {
                            mRootView.onGetApproveRabbitTagPeizhen(listBaseResponse.getData());
                        } else if (type == 2) {
                            mRootView.onGetApproveRabbitTagPeihu(listBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Sends the team user id and the two tag strings unchanged to the model and reports the
     * outcome through onSubmitServiceTag.
     */
    public void submitServiceTag(int teamUserId, String peizhenTag, String peihuTag) {
        mModel.submitServiceTag(teamUserId, peizhenTag, peihuTag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Success is judged by errorCode alone: a code of 0 yields true and any
                        // other code, such as 1, yields false. The error message is forwarded in
                        // both cases.
                        mRootView.onSubmitServiceTag(response.getErrorCode() == 0, response.getErrorMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base-class cleanup runs first, then the injected references are dropped. Request methods
        // should not be called after this, because their subscribers would receive a null
        // mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
