/*
 * Pairs a View of result callbacks with a Model of Observable requests for a Peihu order: fetching
 * its detail, starting or ending its service by order number, and listing the items in service.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.PeihuOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeihuOrderItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * 订单详情
 */
public interface PeihuOrderDetailContract {
    interface View extends IView {

        void onGetPeihuOrderDetail(PeihuOrderDetail peihuOrderDetail);

        /**
         * The start and end callbacks carry only a success flag and a message, not the String body
         * of the reply.
         */
        void onEndServiceResult(boolean result, String errorMsg);

        void onStartServiceResult(boolean result, String errorMsg);

        /**
         * Takes a plain list, which getInServiceOrderItem returns wrapped in a BaseListResponse.
         */
        void onGetInServiceOrderItem(List<PeihuOrderItem> peihuOrderItemList);

    }

    interface Model extends IModel {
        Observable<BaseResponse<PeihuOrderDetail>> getPeihuOrderDetail(String orderNo);
        Observable<BaseResponse<String>> endService(String orderNo);
        Observable<BaseResponse<String>> startService(String orderNo);
        Observable<BaseResponse<BaseListResponse<PeihuOrderItem>>> getInServiceOrderItem();
    }
}
