/*
 * Backs the task publishing screen: getSystemTip() and getWorkHourList() fetch lists of strings
 * for the view, and publishTask() submits a TaskToSubmit and reports whether it succeeded. All
 * three run the request on an io thread, deliver the result on the main thread and send failures
 * to mErrorHandler. Only the publish request shows and hides the loading indicator.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.commonservice.order.bean.CreateOrderResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.PublishTaskContract;
import com.lannonex.tob.mvp.model.order.TaskToSubmit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the system tip and the work-hour choices for publishing a nursing task, and publishes it.
 */
public class PublishTaskPresenter extends BasePresenter<PublishTaskContract.Model, PublishTaskContract.View> {
    /**
     * Not set by the constructor; onDestroy() sets them to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public PublishTaskPresenter(PublishTaskContract.Model model, PublishTaskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows no loading indicator; the list goes to the view as received, null included.
     */
    public void getWorkHourList() {
        mModel.getWorkHourList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        mRootView.onGetWorkHour(response.getData());
                    }
                });
    }

    /**
     * getSystemTipList() feeds onGetSystemTip(); as with work hours, no loading indicator is
     * shown.
     */
    public void getSystemTip() {
        mModel.getSystemTipList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        mRootView.onGetSystemTip(response.getData());
                    }
                });
    }

    public void publishTask(TaskToSubmit task) {
        mModel.publishTask(task)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreateOrderResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreateOrderResponse> response) {
                        // errorCode 0 means published: code 0 gives onPublishResult(true, msg),
                        // and any other code gives false with the server message. The
                        // CreateOrderResponse data is not read here.
                        mRootView.onPublishResult(response.getErrorCode() == 0, response.getErrorMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Superclass teardown runs first, then the four injected references are dropped so this
        // presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
