/*
 * Drives the list of teams that can be joined. getTeamList loads one page and joinTeam sends a
 * join request. Each runs on io, shows a loading indicator on the main thread until it ends, and
 * is bound to the view's lifecycle. Request errors go to the injected RxErrorHandler. onDestroy
 * clears the injected references.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.CanJoinTeamListContract;
import com.lannonex.tob.mvp.model.entity.TeamListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CanJoinTeamListPresenter extends BasePresenter<CanJoinTeamListContract.Model, CanJoinTeamListContract.View> {
    /**
     * These fields are set by the members injector after construction and cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public CanJoinTeamListPresenter(CanJoinTeamListContract.Model model, CanJoinTeamListContract.View rootView) {
        super(model, rootView);
    }

    public void getTeamList(int page) {
        // The second argument to getTeamList is always an empty string here.
        mModel.getTeamList(page,"").subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TeamListResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TeamListResponse> data) {
                        // The total is sent only for page 1, so the view keeps the first page's
                        // total while later pages load; page is captured from the method argument.
                        if (page == 1)
                            mRootView.setTotal(data.getData().getTotal());
                        // The page number travels with the list so the view knows which page the
                        // items belong to.
                        mRootView.onGetTeamList(page, data.getData().getList());
                    }
                });
    }

    /**
     * Sends the team id and invite code; the view gets success as errorCode 0 plus the server
     * message.
     */
    public void joinTeam(String teamId, String inviteCode) {
        mModel.joinTeam(teamId, inviteCode).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        mRootView.onJoinResult(data.getErrorCode() == 0, data.getErrorMsg());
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
