/*
 * Contract for paying an agency fee. The model starts a payment for an order id, pay type and fee
 * string, which returns pre-pay data as a Gson JsonObject, and separately checks the result for
 * the same order id and pay type.
 */
package com.lannonex.tob.mvp.contract;

import com.google.gson.JsonObject;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.PayResult;

import io.reactivex.Observable;

public interface PayAgencyFeeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onGetWeixinPrePayInfo(JsonObject prePayInfo);
        /**
         * onGetPayResult has two overloads: one takes a flag and an error message, and the other
         * takes the full PayResult.
         */
        void onGetPayResult(boolean isSuccess, String errMsg);
        void onGetPayResult(PayResult payResult);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<JsonObject>> startPay(String orderId, String payType, String fee);
        Observable<BaseResponse<PayResult>> checkPayResult(String orderId, String payType);
    }

}
