/*
 * Submits a general occupational approval form through the model and hands the server's verdict to
 * the view, adding this one request to what VolunteerApprovePresenter already does.
 * submitGeneralApprove casts the inherited model to GeneralApproveContract.Model and runs the call
 * on an io thread. It shows and hides loading on the main thread and ties the subscription to the
 * view's lifecycle. onDestroy lets the superclass tear down first, then releases this class's four
 * injected fields.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.GeneralApproveContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 一般职业身份认证P: the tags and education levels come from VolunteerApprovePresenter; this adds
 * the submission (doctor/v1/RAAuthCreate, type 2). Its fields are separate from the superclass
 * ones; the factory and injector fill both levels.
 */
public class GeneralApprovePresenter extends VolunteerApprovePresenter {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    /**
     * The constructor sets none of the four fields above, so they stay null until something
     * assigns them after construction.
     */
    public GeneralApprovePresenter(GeneralApproveContract.Model model, GeneralApproveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Same threading as the superclass requests; success means errorCode 0, and the message goes
     * to the view either way.
     */
    public void submitGeneralApprove(String company, String school, String education, String beginWorkTime,
                                     String idCard, String professionalCertificate,
                                     String accompanyTagIds, String chaperoneTagIds) {
        ((GeneralApproveContract.Model) mModel).submitGeneralApprove(company, school, education, beginWorkTime,
                idCard, professionalCertificate, accompanyTagIds, chaperoneTagIds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // A non-zero errorCode still arrives here as a normal response; only a
                        // failure of the request itself goes to onError and mErrorHandler.
                        mRootView.onSubmitApprove(response.getErrorCode() == 0, response.getErrorMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mErrorHandler is null, so submitGeneralApprove must not be called again on
        // this presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
