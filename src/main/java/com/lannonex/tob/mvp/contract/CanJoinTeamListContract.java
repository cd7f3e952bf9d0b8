/*
 * Contract for a paged, keyword-filtered list of teams that can be joined, and for join requests.
 * The model returns a TeamListResponse for each page and a string result for joining a team with a
 * reason.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.TeamItem;
import com.lannonex.tob.mvp.model.entity.TeamListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface CanJoinTeamListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The view is given the total alone through setTotal, and also together with a page of
         * items through onGetTeamList.
         */
        void setTotal(int total);
        void onGetTeamList(int total, List<TeamItem> list);
        void onJoinResult(boolean isSuccess, String errMsg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<TeamListResponse>> getTeamList(int page, String keyword);
        Observable<BaseResponse<String>> joinTeam(String teamId, String reason);
    }
}
