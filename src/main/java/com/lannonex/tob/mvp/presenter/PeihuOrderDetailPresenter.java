/*
 * Presenter for the Peihu order detail screen: each public method asks the contract's Model for
 * one server call, runs it off the main thread and hands the unwrapped result to the View. All
 * four calls share one pipeline. It shows and hides the View's loading indicator around the
 * request and sends errors to the injected RxErrorHandler. onDestroy drops the injected
 * references, and the request methods need those fields to have been set before they are called.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.PeihuOrderDetailContract;
import com.lannonex.tob.mvp.model.entity.PeihuOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeihuOrderItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PeihuOrderDetailPresenter extends BasePresenter<PeihuOrderDetailContract.Model, PeihuOrderDetailContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor. Each request's subscriber reads it when the request starts.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public PeihuOrderDetailPresenter(PeihuOrderDetailContract.Model model, PeihuOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取陪护订单详情
     */
    public void getPeihuOrderDetail(String orderId) {
        // The first subscribeOn(io) runs the request itself on the IO scheduler. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // observeOn(mainThread) then brings results back to the main thread before doFinally and
        // onNext run. doFinally hides the loader after success, error or disposal alike.
        mModel.getPeihuOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏加载框
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PeihuOrderDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PeihuOrderDetail> response) {
                        // The response's data is passed through as is, without checking the
                        // response's error code.
                        mRootView.onGetPeihuOrderDetail(response.getData());
                    }
                });
    }

    /**
     * 获取服务内列表
     */
    public void getInServiceOrderItem() {
        mModel.getInServiceOrderItem()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏加载框
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<PeihuOrderItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<PeihuOrderItem>> response) {
                        // Unwraps two layers: first the response body's data, then the list inside
                        // that page wrapper.
                        mRootView.onGetInServiceOrderItem(response.getData().getList());
                    }
                });
    }

    /*
     * 开始服务
     */
    public void startService(String orderId){
        mModel.startService(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏加载框
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Success is read from the error code alone: a code of 0 gives true, any
                        // other code gives false, and the server's message is passed along in both
                        // cases.
                        mRootView.onStartServiceResult(response.getErrorCode() == 0, response.getErrorMsg());
                    }
                });
    }

    /*
     * 结束服务
     */
    public void endService(String orderId){
        mModel.endService(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏加载框
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Same mapping as startService: only code 0 is reported as success.
                        mRootView.onEndServiceResult(response.getErrorCode() == 0, response.getErrorMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and clears the four injected references, so the presenter no
        // longer holds the Application or the other framework objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
