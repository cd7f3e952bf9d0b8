/*
 * Declares publishing a task: the Model loads work hour options and system tips as String lists
 * and submits a TaskToSubmit, and the View receives both lists plus a publish result.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.commonservice.order.bean.CreateOrderResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.order.TaskToSubmit;

import io.reactivex.Observable;

import java.util.List;

/**
 * 发布任务
 */
public interface PublishTaskContract {
    interface View extends IView {

        /**
         * Receives only a success flag and a message; the CreateOrderResponse from publishTask is
         * not passed in.
         */
        void onPublishResult(boolean result, String errorMsg);

        void onGetSystemTip(List<String> systemTipList);

        void onGetWorkHour(List<String> workHourList);

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<String>>> getWorkHourList();
        Observable<BaseResponse<List<String>>> getSystemTipList();
        Observable<BaseResponse<CreateOrderResponse>> publishTask(TaskToSubmit task);

    }
}
