/*
 * Drives the team screen by asking the model for the team details, for the progress of a quit
 * request, and to switch the work status, then handing each result to the view. All three requests
 * share one chain: the model's call is subscribed on an IO thread, the view's loading indicator is
 * shown at subscription and hidden in doFinally, and results arrive on the main thread. Failures
 * reach the view as null data or a false flag through a plain Observer, not through mErrorHandler.
 * The four dependency fields are filled by the generated factory or members injector after
 * construction and are cleared in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.MyTeamContract;
import com.lannonex.tob.mvp.model.entity.MyTeamInfo;
import com.lannonex.tob.mvp.model.entity.QuitTeamProgress;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>Title: MyTeamPresenter</p>
 * <p>Description: 我的团队P</p>
 */
public class MyTeamPresenter extends BasePresenter<MyTeamContract.Model, MyTeamContract.View> {

    /**
     * Package-private so MyTeamPresenter_Factory and MyTeamPresenter_MembersInjector, in this
     * package, can assign it directly; it is null before injection and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public MyTeamPresenter(MyTeamContract.Model model, MyTeamContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads my team; the view gets null when the request fails.
     */
    public void getMyTeam() {
        Observable<BaseResponse<MyTeamInfo>> observable = mModel.getMyTeam();
        // The first subscribeOn moves the model's work to an IO thread, while the later
        // subscribeOn(mainThread) makes the doOnSubscribe above it run on the main thread, so
        // showLoading touches the view from the UI thread; observeOn then delivers onNext and
        // onError there too.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<MyTeamInfo>>() {
                    // The Disposable is not kept, so this presenter cannot cancel the request
                    // itself; only the operators composed upstream can end it early.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MyTeamInfo> response) {
                        // The payload is handed over without checking the response's error code.
                        mRootView.onGetMyTeam(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null is the failure signal, so onGetMyTeam must accept null; the
                        // exception itself is dropped.
                        mRootView.onGetMyTeam(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the progress of my request to quit the team.
     */
    public void getQuitTeamProgress() {
        Observable<BaseResponse<List<QuitTeamProgress>>> observable = mModel.getQuitTeamProgress();
        // Same threading and loading-indicator chain as getMyTeam; only the response type and the
        // view callbacks differ.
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
                        // As in getMyTeam, null marks failure and onGetQuitTeamProgress must
                        // handle it.
                        mRootView.onGetQuitTeamProgress(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts (1) or stops (0) taking team orders.
     */
    public void changeWorkStatus(int id, int workStatus) {
        // id and workStatus go straight to the model; nothing here checks that workStatus is 0 or
        // 1.
        Observable<BaseResponse<String>> observable = mModel.changeWorkStatus(id, workStatus);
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
                        // Any response that reaches onNext counts as success: the flag is true
                        // without reading the error code, and the server's message is forwarded as
                        // is.
                        mRootView.onChangeWorkStatusResult(true, response.getErrorMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage() can be null, so the view's message argument can
                        // be null on failure.
                        mRootView.onChangeWorkStatusResult(false, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the four injected references are then dropped, so nothing
        // after destruction may rely on them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
