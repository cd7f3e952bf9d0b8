/*
 * Declares saving an intro text: the Model sends one String, and the View learns only whether the
 * save succeeded, with an error message.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

import io.reactivex.Observable;

/**
 * 编辑团队简介-编辑自我简介
 */
public interface UserIntroContract {
    interface View extends IView {

        void onSaveResult(boolean result, String errorMsg);

    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> saveUserIntro(String intro);

    }
}
