/*
 * Declares the volunteer approval form: the Model loads education levels and approvable tags by
 * service type, then submits the form. ProfessionalApproveContract extends both interfaces, so any
 * change here reaches it too.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.ApproveRabbitTag;
import com.lannonex.tob.mvp.model.entity.EducationLevel;

import io.reactivex.Observable;

import java.util.List;

public interface VolunteerApproveContract {
    interface View extends IView {

        void onGetApproveRabbitTagPeihu(List<ApproveRabbitTag> tagPeihuList);

        void onGetApproveRabbitTagPeizhen(List<ApproveRabbitTag> tagPeizhenList);

        void onGetEducationLevel(List<EducationLevel> educationLevelList);

        void onSubmitApprove(boolean result, String errorMsg);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<EducationLevel>>> getEducationLevel();
        /**
         * One method serves both kinds of tag, while the View splits the results into separate
         * Peihu and Peizhen callbacks.
         */
        Observable<BaseResponse<List<ApproveRabbitTag>>> getApproveRabbit(int serviceType);
        /**
         * The selected abilities are passed as a single String in abilityIdStr.
         */
        Observable<BaseResponse<String>> submitVolunteerApprove(String device, String name, String phone, String jobTitleId, String introduction, String abilityIdStr, String certificateImg);

    }
}
