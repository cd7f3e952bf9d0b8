/*
 * Loads the invite summary from the model and shows it in the view. getInviteSummary runs the
 * request off the main thread, shows and hides a loading indicator around it, ties it to the view
 * and passes the response data to the view. onDestroy releases the injected references.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.InviteFriendContract;
import com.lannonex.tob.mvp.model.entity.InviteSummary;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 邀请好友主页逻辑层
 * </pre>
 */
public class InviteFriendPresenter extends BasePresenter<InviteFriendContract.Model, InviteFriendContract.View> {
    /**
     * The factory fills these after construction through InviteFriendPresenter_MembersInjector, so
     * they are still null inside the constructor.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public InviteFriendPresenter(InviteFriendContract.Model model, InviteFriendContract.View rootView) {
        super(model, rootView);
    }

    public void getInviteSummary() {
        // The later subscribeOn(mainThread) makes showLoading run on the main thread, while
        // subscribeOn(io), nearest the source, runs the model call on an I/O thread. observeOn
        // moves results back to the main thread, and doFinally hides the loading indicator after
        // success, error or disposal.
        mModel.getInviteSummary()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InviteSummary>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InviteSummary> inviteSummaryBaseResponse) {
                        // A null response still reaches the view as null; errors do not come here
                        // but go to mErrorHandler.
                        if (inviteSummaryBaseResponse != null) {
                            mRootView.onGetInviteSummary(inviteSummaryBaseResponse.getData());
                        } else {
                            mRootView.onGetInviteSummary(null);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the finished presenter no longer holds the
        // Application or the other injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
