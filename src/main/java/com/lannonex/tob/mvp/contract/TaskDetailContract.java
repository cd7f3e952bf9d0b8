/*
 * Declares a task detail screen keyed by task number: the Model fetches the detail and its
 * AgencyFee and starts the task. The View receives each fetched object unwrapped, and learns the
 * start result as a success flag and a message.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.AgencyFee;
import com.lannonex.tob.mvp.model.entity.TaskDetail;

import io.reactivex.Observable;

/**
 * 任务详情
 */
public interface TaskDetailContract {
    interface View extends IView {

        void onGetTaskDetail(TaskDetail taskDetail);

        void onStartTaskResult(boolean result, String errorMsg);

        void onGetAgencyFee(AgencyFee agencyFee);

    }

    interface Model extends IModel {
        Observable<BaseResponse<TaskDetail>> getTaskDetail(String taskNo);
        Observable<BaseResponse<AgencyFee>> getAgencyFee(String taskNo);

        Observable<BaseResponse<String>> startTask(String taskNo);

    }
}
