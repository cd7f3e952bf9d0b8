/*
 * Loads the user's linked bank cards and sends a request made of a card number, an amount, a phone
 * code and a dayKay value. Each public method gets an observable from the model, runs it on an IO
 * thread and hands the result to the view on the main thread. Each one shows a loading indicator
 * when it subscribes and hides it when the stream ends, and both pass through
 * RxUtils.bindToLifecycle with the view. onDestroy runs the base teardown, then drops the injected
 * helpers.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.TixianContract;
import com.lannonex.tob.mvp.model.entity.DebitCard;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TixianPresenter extends BasePresenter<TixianContract.Model, TixianContract.View> {
    /**
     * These four fields are set after construction by TixianPresenter_MembersInjector, not by the
     * constructor; mErrorHandler receives the errors of getDebitCardList.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public TixianPresenter(TixianContract.Model model, TixianContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取已关联的银行卡列表信息
     */
    public void getDebitCardList() {
        // The first subscribeOn(io) decides where the model request runs, while the later
        // subscribeOn(mainThread) moves only the doOnSubscribe step, so showLoading touches the
        // view on the main thread; doFinally runs on completion, error or disposal, so hideLoading
        // is reached on each of those paths.
        mModel.getDebitCardList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DebitCard>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DebitCard>> response) {
                        // A null response or null data ends quietly, with no view callback beyond
                        // hideLoading, and errors go to mErrorHandler rather than to the view.
                        if (response != null && response.getData() != null) {
                            mRootView.onGetDebitCardList(response.getData());
                        }
                    }
                });
    }
    //提现申请
    public void tixian(String card_no, String money,String phone_code,String dayKay){
        // Here both an emitted response and an error reach the view through onTixianResult, so the
        // screen itself shows the outcome instead of the shared error handler.
        mModel.tixian(card_no,money,phone_code,dayKay)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse != null){
                            // Success means errorCode equals 0: a response with code 0 gives
                            // onTixianResult(true, errorMsg), and a code such as 1 gives false
                            // with the server's errorMsg.
                            mRootView.onTixianResult(stringBaseResponse.getErrorCode() == 0,stringBaseResponse.getErrorMsg() );
                        }else {
                            // A null response is reported as a failure with a fixed message.
                            mRootView.onTixianResult(false,"提现申请失败！" );
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors report false with the throwable's message,
                        // which may be null.
                        mRootView.onTixianResult(false,e.getMessage() );
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the four injected references are cleared so the
        // presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
