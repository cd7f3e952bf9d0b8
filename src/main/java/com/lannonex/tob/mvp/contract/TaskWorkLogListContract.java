/*
 * Declares the work log list of one order: the Model takes an order number and returns the entries
 * in one unpaged list, which the View receives unwrapped.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.WorkLogItem;

import io.reactivex.Observable;

import java.util.List;

public interface TaskWorkLogListContract {
    interface View extends IView {

        void onGetWorkLogList(List<WorkLogItem> workLogItemList);

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<WorkLogItem>>> getTaskWorkLogList(String orderNo);

    }
}
