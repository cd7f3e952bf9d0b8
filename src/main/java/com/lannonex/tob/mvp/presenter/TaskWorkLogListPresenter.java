/*
 * Loads the work log list for one task and passes it to the view. getWorkLogList asks the model
 * for the list, shows the view's loading state while the request runs, and delivers the list to
 * onGetWorkLogList. Failures go to the injected mErrorHandler instead of the view. onDestroy
 * releases the injected references after the base teardown.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.TaskWorkLogListContract;
import com.lannonex.tob.mvp.model.entity.WorkLogItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaskWorkLogListPresenter extends BasePresenter<TaskWorkLogListContract.Model, TaskWorkLogListContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public TaskWorkLogListPresenter(TaskWorkLogListContract.Model model, TaskWorkLogListContract.View rootView) {
        super(model, rootView);
    }

    public void getWorkLogList(String taskBizId) {
        // The io scheduler runs the model call. The later subscribeOn puts the subscription, and
        // therefore showLoading, on the main thread. observeOn returns the result to the main
        // thread for the view, and doFinally hides the loading on success, error or disposal
        // alike.
        mModel.getTaskWorkLogList(taskBizId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WorkLogItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WorkLogItem>> listBaseResponse) {
                        // The list from getData is passed on as is, without a null or empty check;
                        // an empty list from the server reaches the view unchanged.
                        mRootView.onGetWorkLogList(listBaseResponse.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing these after super.onDestroy means a destroyed presenter keeps no reference to
        // the application or the managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
