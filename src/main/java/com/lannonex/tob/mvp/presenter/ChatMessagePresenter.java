/*
 * Presenter over ChatMessageContract's model and view with no behaviour of its own beyond
 * BasePresenter. It holds four references filled in after construction and drops them in
 * onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.ChatMessageContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ChatMessagePresenter extends BasePresenter<ChatMessageContract.Model, ChatMessageContract.View> {
    /**
     * Assigned by ChatMessagePresenter_MembersInjector once the object exists, so they are not yet
     * set while the constructor runs.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public ChatMessagePresenter(ChatMessageContract.Model model, ChatMessageContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so the presenter no longer holds the application and
        // the other objects. Code that runs after onDestroy sees null in all four.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
