/*
 * Contract for a team review list. The model fetches the TeamNeedReview entries with no arguments
 * and submits a review for a user id with a reason and a remark. The view gets the list, and a
 * success flag with an error message.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.TeamNeedReview;

import io.reactivex.Observable;

import java.util.List;

public interface MyTeamNeedReviewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onGetTeamNeedReview(List<TeamNeedReview> list);
        void onTeamReviewResult(boolean isSuccess, String errMsg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<TeamNeedReview>>> getTeamNeedReviewList();
        Observable<BaseResponse<String>> teamReview(String userId, String reason, String remark);
    }
}
