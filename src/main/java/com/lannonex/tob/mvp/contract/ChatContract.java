/*
 * Contract for a chat user lookup. The model fetches user info for a user id, wrapped in a
 * BaseResponse, and the view receives the unwrapped UserInfoForRongCloud object through its single
 * callback.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfoForRongCloud;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

import io.reactivex.Observable;

public interface ChatContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onGetRongCloudUserInfo(UserInfoForRongCloud userInfo);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<UserInfoForRongCloud>> getRongCloudUserInfo(String userId);
    }
}
