package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.MessageCenterContract;
import com.lannonex.tob.mvp.model.entity.UnReadMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消息中心: asks doctor/v1/unReadMsg for the unread system message count and hands it to the view.
 * Package-visible fields let the members injector in this package set them after the constructor.
 */
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView) {
        super(model, rootView);
    }

    public void getUnreadMessageCount() {
        mModel.getUnReadMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UnReadMessage>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UnReadMessage> unReadMessageBaseResponse) {
                        if (unReadMessageBaseResponse != null && unReadMessageBaseResponse.getData() != null) {
                            mRootView.onGetSystemMessageNum(unReadMessageBaseResponse.getData().getMessageCount());
                        }
                    }
                });
    }


    /**
     * Base teardown runs first, then the injected references are cleared; the presenter should not
     * be used after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
