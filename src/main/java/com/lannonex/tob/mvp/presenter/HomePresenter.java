package com.lannonex.tob.mvp.presenter;

import android.app.Application;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.manager.AppManager;
import com.lannonex.tob.framework.utils.RxUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.mvp.BasePresenter;
import com.lannonex.tob.mvp.contract.HomeContract;
import com.lannonex.tob.mvp.model.entity.HomeResponse;
import com.lannonex.tob.mvp.model.entity.NewsListResponse;
import com.lannonex.tob.mvp.model.entity.UnOfferOrder;
import com.lannonex.tob.mvp.model.entity.UnReadMessage;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 主页逻辑层
 * </pre>
 */
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader2 mImageLoader;
    Application mApplication;

    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    public void getHomeFloorList() {
        mModel.getHomeFloorList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<HomeResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<HomeResponse> homeResponseBaseResponse) {
                        if (homeResponseBaseResponse != null) {
                            mRootView.onGetHomeFloor(homeResponseBaseResponse.getData());
                        } else {
                            mRootView.onGetHomeFloor(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onGetHomeFloor(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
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

    public void callPoliceLocation(String alarmRecordId, double lat, double lon) {
        mModel.callPoliceLocation(alarmRecordId, lat, lon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {

                    }
                });
    }


    public void getUnOfferOrder(double lat, double lon) {
        mModel.getUnOfferOrder(lat, lon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UnOfferOrder>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<UnOfferOrder> unOfferOrderBaseResponse) {
                        mRootView.onGetUnOfferOrder(unOfferOrderBaseResponse.getData());
                    }
                });
    }

    public void getHomeNews() {
        mModel.getHomeNewsList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewsListResponse>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<NewsListResponse> newsListResponseBaseResponse) {
                        mRootView.onGetHomeNews(newsListResponseBaseResponse.getData().getList());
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
