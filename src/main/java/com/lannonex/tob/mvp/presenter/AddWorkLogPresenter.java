/*
 * Drives the add-work-log screen. saveWorkLog and getAgencyFee each run one model request on io,
 * show a loading indicator on the main thread until the request ends, and pass the result to the
 * view. Both chains are bound to the view's lifecycle, and errors go to the injected
 * RxErrorHandler. onDestroy drops the injected references.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.AddWorkLogContract;
import com.lannonex.tob.mvp.model.entity.AgencyFee;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddWorkLogPresenter extends BasePresenter<AddWorkLogContract.Model, AddWorkLogContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public AddWorkLogPresenter(AddWorkLogContract.Model model, AddWorkLogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The date, day and start time are passed as strings and the end time as an int, unchanged, to
     * the model's addWorkLog.
     */
    public void saveWorkLog(String workLogDate, String day, String startTime, int endTime) {
        mModel.addWorkLog(workLogDate,day,startTime,endTime).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> data) {

                        // Any response that reaches onNext is reported as success with its message
                        // text, whatever its error code; failures reach the user only through the
                        // error handler.
                        mRootView.onAddLogResult(true, data.getErrorMsg());

                    }
                });
    }

    /**
     * Fetches the agency fee for a server code and passes the response's data to the view.
     */
    public void getAgencyFee(String serverCode) {
        mModel.getAgencyFee(serverCode).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AgencyFee>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AgencyFee> data) {
                        // Unlike the add-card lookup, the response is not checked for null before
                        // getData is read.
                        mRootView.onGetAgencyFee(data.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer refers to these objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
