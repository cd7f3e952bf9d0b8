/*
 * Declares cancelling a pending quit request: the Model call takes no arguments, and the View
 * learns only whether it succeeded, with an error message.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

import io.reactivex.Observable;

/**
 * 申请退队-申请进度
 */
public interface QuitTeamProgressContract {
    interface View extends IView {

        void onCancelQuitResult(boolean result, String errorMsg);

    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> cancelQuitTeam();

    }
}
