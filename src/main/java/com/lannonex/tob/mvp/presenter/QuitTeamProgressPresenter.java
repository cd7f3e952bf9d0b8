/*
 * Presenter for a pending team exit: cancelQuitTeam asks the contract model to cancel the quit
 * request and reports the outcome to the view as a success flag plus a message. Its four injected
 * fields are assigned after construction by the members injector or factory and cleared in
 * onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.QuitTeamProgressContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>Title: QuitTeamProgressPresenter<／p>
 * <p>Description: 退出团队进度P</p>
 */
public class QuitTeamProgressPresenter extends BasePresenter<QuitTeamProgressContract.Model, QuitTeamProgressContract.View> {

    /**
     * Package-private so QuitTeamProgressPresenter_MembersInjector can assign it; null before
     * injection and after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public QuitTeamProgressPresenter(QuitTeamProgressContract.Model model, QuitTeamProgressContract.View rootView) {
        super(model, rootView);
    }

    public void cancelQuitTeam() {
        Observable<BaseResponse<String>> observable = mModel.cancelQuitTeam();
        // showLoading runs on the main thread because the outer subscribeOn(mainThread) sits below
        // doOnSubscribe, while the request itself subscribes on an IO thread; results arrive on
        // the main thread and doFinally hides loading on error, completion or disposal.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<String>>() {
                    // The Disposable is not kept, so the presenter holds no handle of its own to
                    // cancel the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Any emitted response is reported as success, passing the response's
                        // error message text along.
                        mRootView.onCancelQuitResult(true, response.getErrorMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures report false with the exception message, which can be null.
                        mRootView.onCancelQuitResult(false, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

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
