/*
 * Drives the order broadcast detail dialog. Two methods submit a price offer and two fetch an
 * order's details; each calls the model, runs the request on the io scheduler and reports to the
 * view on the main thread. All four share one pipeline: show loading on subscribe, hide it when
 * the stream ends or is disposed, bind the subscription to the view, and send stream errors to the
 * injected RxErrorHandler. The four dependency fields are set by the members injector after
 * construction and cleared in onDestroy, so requests belong between those two points.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.mvp.contract.OrderBroadcastDialogContract;
import com.lannonex.tob.mvp.model.entity.PeihuOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 订单播报消息明细弹框
 */
public class OrderBroadcastDialogPresenter extends BasePresenter<OrderBroadcastDialogContract.Model, OrderBroadcastDialogContract.View> {
    /**
     * Package-visible so the members injector can assign it; null before injection and again after
     * onDestroy, and each ErrorHandleSubscriber below is built from its current value.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public OrderBroadcastDialogPresenter(OrderBroadcastDialogContract.Model model, OrderBroadcastDialogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交陪诊单报价
     */
    public void submitPeizhenOffer(String amount, String amountUnit, String time) {
        // The first subscribeOn puts the model's request on the io scheduler; the later
        // subscribeOn(mainThread) only decides where doOnSubscribe runs, so showLoading touches
        // the view on the main thread.
        mModel.submitRabbitOfferPrice(amount, amountUnit, time)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        // Success means error code 0 and nothing else; any other code is passed on
                        // with its message as a failure, while stream errors go to the error
                        // handler and never reach this callback.
                        mRootView.onSubmitOfferResult((data.getErrorCode() == 0), data.getErrorMsg());
                    }
                });
    }

    /**
     * 提交陪护单报价
     */
    public void submitPeihuOffer(String amount, String amountUnit, String time) {
        // Same pipeline as submitPeizhenOffer but calls submitCatOfferPrice; the view gets the
        // same onSubmitOfferResult callback, so it cannot tell from the callback which offer type
        // answered.
        mModel.submitCatOfferPrice(amount, amountUnit, time)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        mRootView.onSubmitOfferResult((data.getErrorCode() == 0), data.getErrorMsg());
                    }
                });
    }

    /**
     * 获取陪诊单详情
     *
     * @param taskId 陪诊单Id
     */
    public void getPeizhenOrderDetail(String taskId) {
        // Loading is shown while the detail request runs, and the result arrives on the main
        // thread.
        mModel.getPeizhenOrderDetail(taskId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PeizhenOrderDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PeizhenOrderDetail> data) {
                        // Forwards getData without looking at the error code, so the view receives
                        // whatever payload a response with a nonzero code carries.
                        mRootView.onGetPeizhenOrderDetail(data.getData());
                    }
                });
    }

    /**
     * 获取陪护单详情
     *
     * @param taskId 陪护单Id
     */
    public void getPeihuOrderDetail(String taskId) {
        // Mirrors getPeizhenOrderDetail for the other order type, answering through
        // onGetPeihuOrderDetail instead.
        mModel.getPeihuOrderDetail(taskId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PeihuOrderDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PeihuOrderDetail> data) {
                        mRootView.onGetPeihuOrderDetail(data.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the four injected references are then dropped so the destroyed
        // presenter no longer holds the Application, app manager or loader.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
