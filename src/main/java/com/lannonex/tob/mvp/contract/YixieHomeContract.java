/*
 * Declares a Yixie center with an income summary and a paged income log: the Model fetches the
 * summary and one log page by page number. The View owns the log list and its adapter, takes the
 * total through setTotal, and offers startLoadMore and endLoadMore for the paging state.
 */
package com.lannonex.tob.mvp.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.YixieIncomeLog;
import com.lannonex.tob.mvp.model.entity.YixieIncomeSummary;

import io.reactivex.Observable;

import java.util.List;

/**
 * 医协中心
 */
public interface YixieHomeContract {
    interface View extends IView {
        void setTotal(int total);
        List<YixieIncomeLog> getYixieIncomeLogList();
        RecyclerView.Adapter getYixieIncomeLogListAdapter();
        void startLoadMore();
        void endLoadMore();

        void onGetYixieIncomeSummary(YixieIncomeSummary yixieIncomeSummary);

    }

    interface Model extends IModel {
        Observable<BaseResponse<YixieIncomeSummary>> getYixieIncomeSummary();
        /**
         * Only a page number is sent, so the whole log is paged without any filter.
         */
        Observable<BaseResponse<BaseListResponse<YixieIncomeLog>>> getYixieIncomeLogList(int page);

    }
}
