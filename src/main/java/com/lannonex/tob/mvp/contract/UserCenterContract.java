/*
 * Declares reloading the user info: the Model returns a UserInfo, but the View callback gets only
 * a success flag and an error message, not the UserInfo itself.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

import io.reactivex.Observable;

/**
 * 用户中心
 */
public interface UserCenterContract {
    interface View extends IView {

        void onGetUserInfoResult(boolean success, String errorMsg);

    }

    interface Model extends IModel {
        Observable<BaseResponse<UserInfo>> retrieveUserInfo();

    }
}
