/*
 * Drives the task detail screen with three requests: loading the task detail, starting the task
 * and loading the agency fee. Each one calls the model, shows and hides the view's loading state
 * around the call, and hands the payload to a matching view callback. All three use the same
 * RxJava pipeline. Errors go to the injected mErrorHandler through ErrorHandleSubscriber rather
 * than to the view, so that handler has to be in place before a request starts.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.TaskDetailContract;
import com.lannonex.tob.mvp.model.entity.AgencyFee;
import com.lannonex.tob.mvp.model.entity.TaskDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaskDetailPresenter extends BasePresenter<TaskDetailContract.Model, TaskDetailContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public TaskDetailPresenter(TaskDetailContract.Model model, TaskDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getTaskDetail(String taskBizId) {
        // The first subscribeOn runs the model call on the io scheduler. The second subscribeOn
        // makes the subscription, and so the showLoading in doOnSubscribe, happen on the main
        // thread. observeOn brings results back to the main thread, and doFinally hides the
        // loading after success, error or disposal.
        mModel.getTaskDetail(taskBizId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaskDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TaskDetail> baseResponse) {
                        // Only successful emissions reach onNext; getData is handed to the view
                        // without a null check.
                        mRootView.onGetTaskDetail(baseResponse.getData());
                    }
                });
    }

    public void startTask(String requirementId) {
        mModel.startTask(requirementId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // Success is read from the error code alone: 0 gives true, and any other
                        // code, say 500, gives false. The message is passed in both cases so the
                        // view can show it.
                        mRootView.onStartTaskResult(baseResponse.getErrorCode() == 0, baseResponse.getErrorMsg());
                    }
                });
    }

    public void getAgencyFee(String requirementId) {
        mModel.getAgencyFee(requirementId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AgencyFee>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AgencyFee> baseResponse) {
                        // The fee payload goes to the view unchanged, following the same
                        // success-only path as the task detail.
                        mRootView.onGetAgencyFee(baseResponse.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references after the base teardown keeps a destroyed presenter
        // from holding the application or the managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
