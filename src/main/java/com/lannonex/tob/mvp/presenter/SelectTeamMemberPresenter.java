/*
 * Loads the team members who can be assigned now by asking the model for type "1", and hands the
 * list to the view's onGetTeamMemberList. A loading indicator is shown on the main thread for the
 * whole request and hidden when it ends either way. Unlike the hospital search, failures are not
 * routed to the error handler: the subscriber reports them to the view as a null list. The four
 * injected fields are set by Dagger after construction and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.SelectTeamMemberContract;
import com.lannonex.tob.mvp.model.entity.TeamMember;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>Title: SelectTeamMemberPresenter</p>
 * <p>Description: 选择团队成员P</p>
 */
public class SelectTeamMemberPresenter extends BasePresenter<SelectTeamMemberContract.Model, SelectTeamMemberContract.View> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public SelectTeamMemberPresenter(SelectTeamMemberContract.Model model, SelectTeamMemberContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads only the members who can take a task now (type 1: working).
     */
    public void getOnlyTeamMemberList() {
        Observable<BaseResponse<List<TeamMember>>> observable = mModel.getTeamMemberList("1");
        // The request runs on io; the later subscribeOn(mainThread) makes doOnSubscribe call
        // showLoading on the main thread, and observeOn brings onNext, onError and doFinally's
        // hideLoading back there.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<List<TeamMember>>>() {
                    // Nothing is stored here, so this method keeps no Disposable for the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<TeamMember>> response) {
                        // getData() is passed on as is; the view receives whatever list, possibly
                        // null, the response carries.
                        mRootView.onGetTeamMemberList(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error itself is dropped; the view only sees null, the same value a
                        // response without data would give, so it cannot tell the two apart.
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
        // Clears the injected references; this class's subscriber handles errors itself and does
        // not read mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
