/*
 * Contract for submitting a price offer on an order. The model has two calls, one named Rabbit and
 * one named Cat, that take the same order number, price string and remark. The view has a single
 * result callback for either call.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

import io.reactivex.Observable;

public interface OfferPriceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSubmitOfferResult(boolean isSuccess, String errMsg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<String>> submitRabbitOfferPrice(String orderNo, String price, String remark);
        Observable<BaseResponse<String>> submitCatOfferPrice(String orderNo, String price, String remark);
    }
}
