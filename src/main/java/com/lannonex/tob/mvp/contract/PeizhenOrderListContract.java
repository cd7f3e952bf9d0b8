/*
 * Declares a paged Peizhen order list: the Model fetches one page by page number, order status,
 * longitude and latitude, and the View owns the list and the adapter that pages fill.
 */
package com.lannonex.tob.mvp.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * 陪诊订单列表
 */
public interface PeizhenOrderListContract {
    interface View extends IView {
        void setTotal(int total);

        /**
         * Exposes the View's backing list so that page results can be merged into it.
         */
        List<PeizhenOrderItem> getOrderList();

        RecyclerView.Adapter getAdapter();

        void startLoadMore();

        void endLoadMore();

    }

    interface Model extends IModel {

        Observable<BaseResponse<BaseListResponse<PeizhenOrderItem>>> getOrderList(int page, String orderStatus, double lng, double lat);

    }
}
