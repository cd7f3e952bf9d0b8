/*
 * Loads the city list through the model, caches each response as JSON in shared preferences, then
 * hands it to the view. getCityList shows loading when the stream is subscribed and hides it when
 * the stream ends. Errors go to the injected RxErrorHandler. The handler and Gson fields are
 * injected after construction, so getCityList needs them set before it is called.
 */
package com.lannonex.tob.citypicker.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lannonex.tob.citypicker.mvp.contract.CityPickerContract;
import com.lannonex.tob.commonsdk.commonservice.city.bean.CityListResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CityPickerPresenter extends BasePresenter<CityPickerContract.Model, CityPickerContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    Gson mGson;


    public CityPickerPresenter(CityPickerContract.Model model, CityPickerContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取城市列表
     */
    public void getCityList() {
        // The inner subscribeOn(io) fixes the thread the source runs on. The outer
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading happens on the
        // main thread.
        mModel.getCityList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .doOnNext(cityListResponse -> {
                    if (cityListResponse != null) {
                        // Runs on io because of the observeOn(io) above, which keeps the
                        // preference write off the main thread. Each emission overwrites the
                        // previous cached value under the same file and key.
                        SPUtils.getInstance("usr_city").put("PREF_KEY_CITY_LIST_DATA", mGson.toJson(cityListResponse));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CityListResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CityListResponse responses) {
                        mRootView.onGetCityList(responses);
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
