/*
 * Declares account info actions: reading the RabbitApproveStatus list, saving an avatar by URL,
 * and checking a real name against an ID card number. The status entries reach the View as a list,
 * and the other two calls come back as a success flag and a message.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.RabbitApproveStatus;

import io.reactivex.Observable;

import java.util.List;

/**
 * 账户信息
 */
public interface UserInfoContract {
    interface View extends IView {
        void onCheckNameAndIdCardResult(boolean result, String errorMsg);

        void onGetRabbitApproveStatus(List<RabbitApproveStatus> approveStatusList);

        void onSaveResult(boolean result, String errorMsg);

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<RabbitApproveStatus>>> getRabbitApproveStatus();

        Observable<BaseResponse<String>> saveUserAvatar(String avatarUrl);

        Observable<BaseResponse<String>> checkNameAndIDCard(String realName, String idCard);
    }
}
