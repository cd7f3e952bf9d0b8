/*
 * Drives the add-debit-card screen. Each public method starts one model request on the io
 * scheduler, delivers the result on the Android main thread and passes it to a matching view
 * callback. Every chain is bound to the view's lifecycle through RxUtils. Card lookup and card
 * adding show a loading indicator for the request's lifetime; the SMS request does not. Lookup and
 * SMS errors go to the injected RxErrorHandler, while add-card failures are reported to the view
 * directly.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.commonsdk.http.response.SendSmsResult;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.AddDebitCardContract;
import com.lannonex.tob.mvp.model.entity.BankOfCard;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddDebitCardPresenter extends BasePresenter<AddDebitCardContract.Model, AddDebitCardContract.View> {
    /**
     * These fields are filled by AddDebitCardPresenter_MembersInjector after construction, so they
     * are null inside the constructor; onDestroy sets them back to null.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public AddDebitCardPresenter(AddDebitCardContract.Model model, AddDebitCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Looks up the bank for a card number and hands the response's data, possibly null, to the
     * view; a null response is ignored.
     */
    public void getBackOfCard(String cardNo) {
        // The first subscribeOn runs the request on io, while the later subscribeOn(mainThread)
        // governs doOnSubscribe, so showLoading runs on the main thread; doFinally hides it on
        // completion, error or disposal.
        mModel.getBankOfCard(cardNo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BankOfCard>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BankOfCard> data) {
                        if (data != null)
                            mRootView.onGetBankOfCard(data.getData());
                    }
                });
    }

    /**
     * The view gets success as errorCode 0, plus the server message.
     */
    public void sendSms(String phone) {
        mModel.sendSms(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SendSmsResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SendSmsResult> data) {
                        if (data != null)
                            mRootView.onSendSmsResult(data.getErrorCode() == 0, data.getErrorMsg());
                    }
                });
    }

    /**
     * Submits the identity number, phone, name, account number and SMS code, and reports every
     * outcome through onAddCardResult instead of the error handler.
     */
    public void addBankCard(String idcardno, String mobile, String realname, String accountno, String validatecode) {
        mModel.addBankCard(idcardno, mobile, realname, accountno, validatecode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<String>>() {
                    // The Disposable is not kept here; disposal is left to the lifecycle binding
                    // composed above.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> data) {
                        // Success means errorCode 0; a null response is reported as a failure with
                        // a fixed message.
                        if (data != null) {
                            mRootView.onAddCardResult(data.getErrorCode() == 0, data.getErrorMsg());
                        } else {
                            mRootView.onAddCardResult(false, "添加银行卡失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage can be null, so the view may receive a null
                        // message.
                        mRootView.onAddCardResult(false, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the finished presenter no longer refers to these
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
