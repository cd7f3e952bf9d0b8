/*
 * Submits an organisation approval form through the model and reports the outcome to the view.
 * submitOrgApprove runs the request on an IO thread, shows and hides the view's loading state on
 * the main thread, and sends errors to the injected RxErrorHandler. The four package-private
 * fields are filled after construction by OrgApprovePresenter_MembersInjector or
 * OrgApprovePresenter_Factory, so they must be set before submitOrgApprove is called; onDestroy
 * clears them again.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.OrgApproveContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 机构认证P: submits the organisation approval.
 */
public class OrgApprovePresenter extends BasePresenter<OrgApproveContract.Model, OrgApproveContract.View> {
    /**
     * Package-private so the injector in this package can assign them; each is null from
     * construction until injection and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public OrgApprovePresenter(OrgApproveContract.Model model, OrgApproveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the form (doctor/v1/organizationCreate); success means errorCode 0, and the message
     * goes to the view either way.
     */
    public void submitOrgApprove(String name, String numberOfEmployee, String connectName,
                                 String connectMobile, String address, String businessLicense) {
        // The first subscribeOn puts the request on an IO thread, and the second, placed below
        // doOnSubscribe, makes showLoading run on the main thread. observeOn brings the response
        // back to the main thread, and doFinally hides loading on success, error or disposal.
        mModel.submitOrgApprove(name, numberOfEmployee, connectName, connectMobile, address, businessLicense)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        mRootView.onSubmitApprove(response.getErrorCode() == 0, response.getErrorMsg());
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
