/*
 * Declares editing one's service tags: the Model reads the current MyServiceTag, loads approvable
 * tags by service type, and submits a tag with a certify id and a description. Tag lists come back
 * through two View callbacks split into Peihu and Peizhen, while the Model has a single
 * getApproveRabbit that takes serviceType.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.ApproveRabbitTag;
import com.lannonex.tob.mvp.model.entity.MyServiceTag;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的服务标签
 */
public interface ServiceTagContract {
    interface View extends IView {
        void onGetApproveRabbitTagPeihu(List<ApproveRabbitTag> tagList);

        void onGetApproveRabbitTagPeizhen(List<ApproveRabbitTag> tagList);

        void onGetMyServiceTag(MyServiceTag serviceTag);

        void onSubmitServiceTag(boolean result, String errorMsg);

    }

    interface Model extends IModel {
        Observable<BaseResponse<MyServiceTag>> getMyServiceTag();

        Observable<BaseResponse<List<ApproveRabbitTag>>> getApproveRabbit(int serviceType);

        Observable<BaseResponse<String>> submitServiceTag(int serviceType, String certifyId, String describe);



    }
}
