/*
 * Both public submit methods choose a model call by order type and pass its Observable to one
 * private submit chain. That chain runs the request on an IO thread, shows and hides the view's
 * loading indicator around it, and reports on the main thread, treating an error code of 0 as
 * accepted. Errors go to ErrorHandleSubscriber built with mErrorHandler; onSubmitOfferResult is
 * called only from onNext.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.OfferPriceContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends a quote for an accompany (peizhen) or a nursing (peihu) order; the view gets whether the
 * backend took it and its message.
 */
public class OfferPricePresenter extends BasePresenter<OfferPriceContract.Model, OfferPriceContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public OfferPricePresenter(OfferPriceContract.Model model, OfferPriceContract.View rootView) {
        super(model, rootView);
    }

    public void submitPeizhenOffer(String orderNum, String price, String remark) {
        // Peizhen orders use submitRabbitOfferPrice; price and remark are passed through unchecked
        // as strings.
        submit(mModel.submitRabbitOfferPrice(orderNum, price, remark));
    }

    public void submitPeihuOffer(String orderNum, String price, String remark) {
        // Peihu orders use submitCatOfferPrice with the same arguments.
        submit(mModel.submitCatOfferPrice(orderNum, price, remark));
    }

    private void submit(Observable<BaseResponse<String>> offer) {
        offer.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Example: error code 0 gives true and any other code, such as 1, gives
                        // false; the backend message is passed in both cases.
                        mRootView.onSubmitOfferResult(response.getErrorCode() == 0, response.getErrorMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After the base teardown the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
