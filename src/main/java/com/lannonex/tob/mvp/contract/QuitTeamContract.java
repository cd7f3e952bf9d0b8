/*
 * Declares leaving a team: the Model reads the quit progress entries and sends a quit request with
 * a free-text description, and the View receives the progress list and a success flag with a
 * message.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.QuitTeamProgress;

import io.reactivex.Observable;

import java.util.List;

/**
 * 退出团队 申请退队
 */
public interface QuitTeamContract {
    interface View extends IView {

        void onGetQuitTeamProgress(List<QuitTeamProgress> progressList);

        void onQuitResult(boolean result, String errorMsg);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<QuitTeamProgress>>> getQuitTeamProgress();

        Observable<BaseResponse<String>> quitTeam(String describe);

    }
}
