/*
 * Runs the two requests of the create-team screen: the rules list and the team creation. Each
 * starts on the io scheduler, calls showLoading on the main thread when subscribed, delivers on
 * the main thread through RxUtils.bindToLifecycle(mRootView) and hides the loading in doFinally.
 * Plain Observers are used, so every outcome, success or error, is turned into a view callback
 * right here.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.CreateTeamContract;
import com.lannonex.tob.mvp.model.entity.CreateTeamRule;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>Title: CreateTeamPresenter</p>
 * <p>Description: 创建团队P</p>
 */
public class CreateTeamPresenter extends BasePresenter<CreateTeamContract.Model, CreateTeamContract.View> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public CreateTeamPresenter(CreateTeamContract.Model model, CreateTeamContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the rules for creating a team; the view gets null when the request fails.
     */
    public void getCreateTeamRules() {
        // Getting the Observable starts nothing; the request runs only when the chain below
        // subscribes.
        Observable<BaseResponse<List<CreateTeamRule>>> observable = mModel.getCreateTeamRules();
        // The second subscribeOn sits below doOnSubscribe, so showLoading runs on the main thread
        // while the request itself stays on io; doFinally runs after onComplete, after onError, or
        // on disposal.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<List<CreateTeamRule>>>() {
                    // The Disposable is not stored, so this presenter holds no handle to cancel
                    // the request itself.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<CreateTeamRule>> response) {
                        // The data goes over unchecked; if it is null, the view sees the same null
                        // that onError sends.
                        mRootView.onGetRules(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onGetRules(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates a team under the given name and reports the result with the server's message.
     */
    public void createTeam(String teamName) {
        Observable<BaseResponse<String>> observable = mModel.createTeam(teamName);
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
                        // Any response that reaches onNext is reported as true, whatever its
                        // errorCode, with errorMsg as the text.
                        mRootView.onCreateTeamResult(true, response.getErrorMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null for an exception built without a message, so
                        // the view may get (false, null).
                        mRootView.onCreateTeamResult(false, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base class cleanup; nothing here fills them
        // again.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
