/*
 * Runs the two payment requests of the agency-fee screen and turns their responses into view
 * callbacks. startPay shows loading while the request runs and branches on the error code and pay
 * way; checkPayResult later queries the outcome without a loading indicator. Both run the request
 * on an IO thread, deliver results on the main thread and send errors to the injected
 * RxErrorHandler, which must be set before either call.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.PayAgencyFeeContract;
import com.lannonex.tob.mvp.model.entity.PayResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Starts the agency-fee payment (pay way "1" = balance, "2" = WeChat) and checks its result.
 * PayAgencyFeePresenter_MembersInjector fills the four package-private fields after construction.
 */
public class PayAgencyFeePresenter extends BasePresenter<PayAgencyFeeContract.Model, PayAgencyFeeContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public PayAgencyFeePresenter(PayAgencyFeeContract.Model model, PayAgencyFeeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * payWay is compared with equals, so null or any value other than "2" takes the non-WeChat
     * branch.
     */
    public void startPay(String orderNum, String keyType, String payWay) {
        mModel.startPay(orderNum, keyType, payWay)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JsonObject> response) {
                        // Any non-zero error code reports failure with the server message before
                        // payWay is looked at, so a failed WeChat request never reaches
                        // onGetWeixinPrePayInfo.
                        if (response.getErrorCode() != 0) {
                            mRootView.onGetPayResult(false, response.getErrorMsg());
                        } else if ("2".equals(payWay)) {
                            // Example: data {"prepay": {...}} passes that object on. A missing
                            // data object, a missing key, or a non-object value such as a string
                            // makes the view receive null instead.
                            JsonElement prepay = response.getData() == null ? null : response.getData().get("prepay");
                            mRootView.onGetWeixinPrePayInfo(prepay != null && prepay.isJsonObject() ? prepay.getAsJsonObject() : null);
                        } else {
                            mRootView.onGetPayResult(true, response.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Unlike startPay, this shows no loading and hands the response data to the view as it is. The
     * single-argument onGetPayResult overload receives a PayResult rather than a flag and a
     * message.
     */
    public void checkPayResult(String orderNum, String keyType) {
        mModel.checkPayResult(orderNum, keyType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayResult> response) {
                        mRootView.onGetPayResult(response.getData());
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
