/*
 * Fetches the organisation information through the model and shows it in the view. getOrgInfo runs
 * the request on an IO thread, shows and hides loading on the main thread, and sends errors to the
 * injected RxErrorHandler. The four package-private fields are filled after construction by
 * OrgInfoPresenter_MembersInjector or OrgInfoPresenter_Factory and are cleared in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.OrgInfoContract;
import com.lannonex.tob.mvp.model.entity.OrgInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 机构认证信息P: loads the organisation approval for display.
 */
public class OrgInfoPresenter extends BasePresenter<OrgInfoContract.Model, OrgInfoContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public OrgInfoPresenter(OrgInfoContract.Model model, OrgInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the organisation as submitted (doctor/v1/organizationInfo) and hands it to the view.
     */
    public void getOrgInfo() {
        // mErrorHandler is read when the subscriber is built, so the fields must be injected
        // before this call. doFinally hides loading whether the request ends, fails or is
        // disposed.
        mModel.getOrgInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrgInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrgInfo> response) {
                        // A null response is skipped without calling the view. The data inside is
                        // passed on unchecked, so onGetOrgInfo must accept whatever getData()
                        // returns, including null.
                        if (null != response) {
                            mRootView.onGetOrgInfo(response.getData());
                        }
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
