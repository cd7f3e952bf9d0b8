/*
 * Loads the current user's team member list for MyTeamMemberContract.View. The model fetches it,
 * the request runs on an IO thread, and the list, or null on failure, comes back on the main
 * thread. The view is told to show and hide a loading indicator around the request, and onDestroy
 * drops the four injected dependencies after base teardown.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.MyTeamMemberContract;
import com.lannonex.tob.mvp.model.entity.TeamMember;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>Title: MyTeamMemberPresenter</p>
 * <p>Description: 团队成员P</p>
 */
public class MyTeamMemberPresenter extends BasePresenter<MyTeamMemberContract.Model, MyTeamMemberContract.View> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public MyTeamMemberPresenter(MyTeamMemberContract.Model model, MyTeamMemberContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads every member of my team (type 0).
     */
    public void getTeamMemberList() {
        Observable<BaseResponse<List<TeamMember>>> observable = mModel.getTeamMemberList("0");
        // The first subscribeOn puts the model call on the IO scheduler. The later subscribeOn to
        // the main thread only governs the doOnSubscribe above it, so showLoading runs on the UI
        // thread.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<List<TeamMember>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<TeamMember>> response) {
                        // getData() is passed unchecked, so the view must accept a null list from
                        // this path as well as from onError.
                        mRootView.onGetTeamMemberList(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures skip mErrorHandler and reach the view only as a null list.
                        mRootView.onGetTeamMemberList(null);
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
