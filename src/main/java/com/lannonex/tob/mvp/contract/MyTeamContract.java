/*
 * Contract for the team screen. The model fetches the team info, fetches the quit-team progress
 * list, and changes a work status given as two ints, a status and a type. The view receives each
 * of these, with the status change reported as a success flag and an error message.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.MyTeamInfo;
import com.lannonex.tob.mvp.model.entity.QuitTeamProgress;

import io.reactivex.Observable;

import java.util.List;

public interface MyTeamContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onGetMyTeam(MyTeamInfo myTeamInfo);
        void onGetQuitTeamProgress(List<QuitTeamProgress> list);
        void onChangeWorkStatusResult(boolean isSuccess, String errMsg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<MyTeamInfo>> getMyTeam();
        Observable<BaseResponse<List<QuitTeamProgress>>> getQuitTeamProgress();
        Observable<BaseResponse<String>> changeWorkStatus(int workStatus, int type);
    }
}
