/*
 * Runs the settings screen's update check: checkUpdate fetches update information through the
 * model and shows loading while it runs. It passes the result to the view on the main thread. The
 * four dependency fields are set after construction and cleared in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.SettingsContract;
import com.lannonex.tob.mvp.model.entity.UpdateInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SettingsPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View> {

    /**
     * No initializer; SettingsPresenter_Factory or SettingsPresenter_MembersInjector writes these,
     * so they must stay visible to the package.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public SettingsPresenter(SettingsContract.Model model, SettingsContract.View rootView) {
        super(model, rootView);
    }

    public void checkUpdate() {
        // Work runs on the io scheduler, while showLoading and result delivery happen on the main
        // thread. doFinally hides loading after success, error or disposal, and errors go to
        // mErrorHandler rather than onNext.
        mModel.checkUpdate()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpdateInfo> updateInfoBaseResponse) {
                        // A null response gives no callback; a non-null one passes its data on
                        // even if that data is null.
                        if (updateInfoBaseResponse != null) {
                            mRootView.onCheckUpdateResult(updateInfoBaseResponse.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cleanup in the base class runs first. After the references are dropped, checkUpdate
        // should not be called, because the subscriber would get a null mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
