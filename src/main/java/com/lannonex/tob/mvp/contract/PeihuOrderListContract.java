/*
 * Pairs a paged order-list View with a Model that has one paged order query and two unpaged
 * task-list queries.
 */
package com.lannonex.tob.mvp.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.PeihuOrderItem;

import io.reactivex.Observable;

import java.util.List;

public interface PeihuOrderListContract {
    interface View extends IView {
        void setTotal(int total);
        /**
         * The View hands out its backing list and its RecyclerView adapter, so page results can be
         * added to that list and shown through the adapter; setTotal, startLoadMore and
         * endLoadMore track paging.
         */
        List<PeihuOrderItem> getOrderList();
        RecyclerView.Adapter getAdapter();

        void startLoadMore();
        void endLoadMore();

        /**
         * Leader and member task lists arrive as plain Lists with no page or total.
         */
        void onGetTaskList(List<PeihuOrderItem> taskList);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<PeihuOrderItem>>> leaderGetTaskList(String orderStatus);

        Observable<BaseResponse<List<PeihuOrderItem>>> memberGetTaskList(String orderStatus);

        Observable<BaseResponse<BaseListResponse<PeihuOrderItem>>> getOrderList(int page, String orderStatus, double lng, double lat);

    }
}
