/*
 * Contract for an order broadcast dialog. It loads an order's detail by order number, as either a
 * PeihuOrderDetail or a PeizhenOrderDetail, each through its own call and callback, and it can
 * submit an offer.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.PeihuOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderDetail;

import io.reactivex.Observable;

public interface OrderBroadcastDialogContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onGetPeihuOrderDetail(PeihuOrderDetail peihuOrderDetail);
        void onGetPeizhenOrderDetail(PeizhenOrderDetail peizhenOrderDetail);
        void onSubmitOfferResult(boolean isSuccess, String errMsg);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<PeihuOrderDetail>> getPeihuOrderDetail(String orderNo);
        Observable<BaseResponse<PeizhenOrderDetail>> getPeizhenOrderDetail(String orderNo);
        /**
         * These are the same two offer calls and parameters as in OfferPriceContract, and both
         * report through the one onSubmitOfferResult callback on the view.
         */
        Observable<BaseResponse<String>> submitRabbitOfferPrice(String orderNo, String price, String remark);
        Observable<BaseResponse<String>> submitCatOfferPrice(String orderNo, String price, String remark);
    }
}
