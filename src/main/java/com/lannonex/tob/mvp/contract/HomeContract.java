/*
 * Contract for the home screen. The model requests an unoffered order near a coordinate, reports a
 * location for an order, and fetches floor sections, news and unread-message data. The view takes
 * each result through its own callback and exposes its Activity.
 */
package com.lannonex.tob.mvp.contract;

import android.app.Activity;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.HomeResponse;
import com.lannonex.tob.mvp.model.entity.NewsListItem;
import com.lannonex.tob.mvp.model.entity.NewsListResponse;
import com.lannonex.tob.mvp.model.entity.UnOfferOrder;
import com.lannonex.tob.mvp.model.entity.UnReadMessage;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Returns the hosting Activity, so code that holds only the view can still reach an
         * Android Context.
         */
        Activity getActivity();
        void onGetUnOfferOrder(UnOfferOrder unOfferOrder);
        void onGetHomeFloor(HomeResponse homeResponse);
        void onGetHomeNews(List<NewsListItem> news);
        /**
         * Takes a plain count, while getUnReadMessage returns an UnReadMessage object, so the
         * number is taken out of that object before this call.
         */
        void onGetSystemMessageNum(int count);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Both location calls take longitude before latitude.
         */
        Observable<BaseResponse<UnOfferOrder>> getUnOfferOrder(double longitude, double latitude);
        Observable<BaseResponse<String>> callPoliceLocation(String orderNo, double longitude, double latitude);
        Observable<BaseResponse<HomeResponse>> getHomeFloorList();
        Observable<BaseResponse<NewsListResponse>> getHomeNewsList();
        Observable<BaseResponse<UnReadMessage>> getUnReadMessage();
    }
}
