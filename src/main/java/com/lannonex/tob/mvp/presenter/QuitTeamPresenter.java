/*
 * Presenter for leaving a team: quitTeam sends the quit request for a user and getQuitTeamProgress
 * fetches the progress list, both through the contract model, and each turns its result into one
 * callback on the view. Both requests use the same Rx chain shape, where the loading indicator is
 * shown on subscription and hidden when the stream ends, and results reach the view on the Android
 * main thread. The four injected fields are set after construction by the factory or
 * QuitTeamPresenter_MembersInjector and cleared again in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.QuitTeamContract;
import com.lannonex.tob.mvp.model.entity.QuitTeamProgress;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>Title: QuitTeamPresenter<／p>
 * <p>Description: 退出团队P</p>
 */
public class QuitTeamPresenter extends BasePresenter<QuitTeamContract.Model, QuitTeamContract.View> {

    /**
     * Package-private so the injector in this package can assign it directly; null until injection
     * runs and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public QuitTeamPresenter(QuitTeamContract.Model model, QuitTeamContract.View rootView) {
        super(model, rootView);
    }

    public void quitTeam(String userId) {
        Observable<BaseResponse<String>> observable = mModel.quitTeam(userId);
        // The later subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading is
        // called on the main thread, while the earlier subscribeOn(io) moves the model request to
        // an IO thread; observeOn brings results back to the main thread, and doFinally hides
        // loading after error, completion or disposal.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Any emitted response counts as success here; the view gets the
                        // response's error message text rather than its data.
                        mRootView.onQuitResult(true, response.getErrorMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures report false with Throwable.getMessage(), which can be
                        // null.
                        mRootView.onQuitResult(false, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getQuitTeamProgress() {
        Observable<BaseResponse<List<QuitTeamProgress>>> observable = mModel.getQuitTeamProgress();
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<List<QuitTeamProgress>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<QuitTeamProgress>> response) {
                        mRootView.onGetQuitTeamProgress(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view receives null rather than an empty list, so
                        // onGetQuitTeamProgress has to handle null.
                        mRootView.onGetQuitTeamProgress(null);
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
