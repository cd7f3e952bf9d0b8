/*
 * Runs the hospital name search for the search screen: searchHospital asks the model for matches,
 * shows the view's loading state while the request runs, and passes the response's data list to
 * the view's onSearchResult. The four injected fields are filled after construction by the Dagger
 * factory and cleared again in onDestroy.
 */
package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.SearchHospitalContract;
import com.lannonex.tob.mvp.model.entity.Hospital;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 搜索医院P: searches hospitals by name for the hospital search screen.
 */
public class SearchHospitalPresenter extends BasePresenter<SearchHospitalContract.Model, SearchHospitalContract.View> {
    /**
     * mErrorHandler receives failed searches through ErrorHandleSubscriber; like the other three,
     * it is null between construction and injection and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public SearchHospitalPresenter(SearchHospitalContract.Model model, SearchHospitalContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Searches hospitals by a name keyword (doctor/gift/searchHospital) and hands the list to the
     * view.
     */
    public void searchHospital(String keyword) {
        // The first subscribeOn puts the request on the io scheduler, while the later
        // subscribeOn(mainThread) governs the subscribe call above it, so doOnSubscribe runs
        // showLoading on the main thread before the request starts.
        mModel.searchHospital(keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Hospital>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Hospital>> response) {
                        // A null response is dropped, so the view gets no callback at all; a
                        // non-null one whose getData() is null still passes null to
                        // onSearchResult.
                        if (null != response) {
                            mRootView.onSearchResult(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the presenter no longer holds these objects once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
