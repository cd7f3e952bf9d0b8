/*
 * Contract for the main screen. The model reports a location for an order number, longitude first,
 * and checks for an app update. The view only receives the UpdateInfo, because the location call
 * has no view callback.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.UpdateInfo;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onCheckUpdateResult(UpdateInfo updateInfo);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<String>> updateLocation(String orderNo, double longitude, double latitude);
        Observable<BaseResponse<UpdateInfo>> checkUpdate();
    }
}
