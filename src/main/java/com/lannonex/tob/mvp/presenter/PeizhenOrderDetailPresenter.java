/*
 * Drives the detail screen of a single order. Each request method takes an observable from the
 * model, runs the model work on an io thread, shows the loading indicator on subscribe and hides
 * it when the stream ends. It then hands the response to a matching callback on the view. Failures
 * go to an ErrorHandleSubscriber built from mErrorHandler, so that field has to be set before any
 * request method is called. The four dependency fields are assigned after construction and set to
 * null again in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.PeizhenOrderDetailContract;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PeizhenOrderDetailPresenter extends BasePresenter<PeizhenOrderDetailContract.Model,PeizhenOrderDetailContract.View> {
    /**
     * Assigned after construction by PeizhenOrderDetailPresenter_MembersInjector or by the
     * factory's provideInstance. It is null before that and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;
    
    public PeizhenOrderDetailPresenter(PeizhenOrderDetailContract.Model model, PeizhenOrderDetailContract.View rootView) {
        super(model, rootView);
    }


    public void getPeizhenOrderDetail(String pid){
        // The first subscribeOn puts the model's work on io. The later subscribeOn(mainThread)
        // applies to doOnSubscribe, so showLoading touches the view on the main thread. observeOn
        // then delivers onNext and doFinally on the main thread too.
        mModel.getPeizhenOrderDetail(pid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.<BaseResponse<PeizhenOrderDetail>>bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PeizhenOrderDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PeizhenOrderDetail> baseResponse) {
                        // Passes the payload as returned, with no check, so the view callback has
                        // to cope with whatever getData() yields.
                        mRootView.onGetPeizhenOrderDetail(baseResponse.getData());
                    }
                });
    }

    public void getInServiceOrderItem(){
        // Takes no order id and fetches the in-service order list, using the same threading and
        // loading pattern as getPeizhenOrderDetail.
        mModel.getInServiceOrderItem()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.<BaseResponse<BaseListResponse<PeizhenOrderItem>>>bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BaseListResponse<PeizhenOrderItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BaseListResponse<PeizhenOrderItem>> response) {
                        // Only the inner list reaches the view. The total carried by the list
                        // response is not forwarded here.
                        mRootView.onGetInServiceOrderItem(response.getData().getList());
                    }
                });
    }

    public void startService(String pid){
        mModel.startService(pid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.<BaseResponse<String>>bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // A result counts as success only when errorCode is exactly 0. Any other
                        // code reaches the view as false together with errorMsg. Network or parse
                        // errors skip onNext and go to the error handler instead, so the view gets
                        // no result callback for them.
                        mRootView.onStartServiceResult(response.getErrorCode() == 0, response.getErrorMsg());
                    }
                });
    }

    public void endService(String pid){
        mModel.endService(pid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.<BaseResponse<String>>bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Uses the same success rule as startService: errorCode 0 gives true, and
                        // any other code gives false with the server's message.
                        mRootView.onEndServiceResult(response.getErrorCode() == 0, response.getErrorMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Calls super.onDestroy first, then drops the injected references so the presenter no
        // longer holds the application or the shared managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
