/*
 * Fetches the user's debit card list and deletes single cards through the model, then reports each
 * result to the view. Both requests run the model call on an io thread and show and hide the
 * view's progress indicator on the main thread. They also end with the view's lifecycle and pass
 * errors to the injected error handler. onDestroy clears the injected fields after the base
 * cleanup.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.MyDebitCardListContract;
import com.lannonex.tob.mvp.model.entity.DebitCard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyDebitCardListPresenter extends BasePresenter<MyDebitCardListContract.Model, MyDebitCardListContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public MyDebitCardListPresenter(MyDebitCardListContract.Model model, MyDebitCardListContract.View rootView) {
        super(model, rootView);
    }

    public void getDebitCardList() {
        mModel.getDebitCardList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DebitCard>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DebitCard>> baseResponse) {
                        // A response with no data leaves the view without any callback for that
                        // request.
                        if (baseResponse != null && baseResponse.getData() != null)
                            mRootView.onGetDebitCardList(baseResponse.getData());
                    }

                });
    }

    public void deleteDebitCard(String cardId) {
        mModel.deleteDebitCard(cardId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse != null)
                            mRootView.onDeleteDebitCard(baseResponse.getErrorCode() == 0, baseResponse.getErrorMsg());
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
