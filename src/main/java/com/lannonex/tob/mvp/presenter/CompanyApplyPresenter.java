/*
 * Both requests start on the io scheduler, deliver on the main thread and pass through
 * RxUtils.bindToLifecycle(mRootView) before subscribing. Failures go to an ErrorHandleSubscriber
 * built with mErrorHandler, so the view callbacks run only from onNext. Only the submission shows
 * and hides the loading indicator.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.mvp.contract.CompanyApplyContract;
import com.lannonex.tob.mvp.model.entity.Department;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the departments for the picker and submits the partner application (共享医械合作申请).
 * The four fields are filled by injection after the constructor and cleared in onDestroy.
 */
public class CompanyApplyPresenter extends BasePresenter<CompanyApplyContract.Model, CompanyApplyContract.View> {
    /**
     * Read when each request subscribes, to build its ErrorHandleSubscriber, so injection must
     * finish before getDepartment or submitYixieApply is called.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public CompanyApplyPresenter(CompanyApplyContract.Model model, CompanyApplyContract.View rootView) {
        super(model, rootView);
    }

    public void getDepartment() {
        mModel.getDepartment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Department>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Department>> response) {
                        // The list goes to the view unchecked; an empty or absent list is the
                        // view's to handle.
                        mRootView.onGetDepartment(response.getData());
                    }
                });
    }

    public void submitYixieApply(String keytype, String name, String mobile, String email, String hospital,
                                 String department, String address, String nums, String company, String picurl) {
        // The ten strings go to the model unchanged and in this order. The subscribeOn(mainThread)
        // placed under doOnSubscribe makes showLoading run on the main thread, while the earlier
        // subscribeOn(io) still governs the request; doFinally hides the indicator after success,
        // error or disposal.
        mModel.submitYixieApply(keytype, name, mobile, email, hospital, department, address, nums, company, picurl)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Success means errorCode 0: a response arriving with, say, errorCode 1
                        // comes through this same callback as (false, errorMsg).
                        mRootView.onGetApplyResult(response.getErrorCode() == 0, response.getErrorMsg());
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
