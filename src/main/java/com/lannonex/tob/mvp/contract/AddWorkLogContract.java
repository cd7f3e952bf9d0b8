/*
 * Pairs a view and a model for adding a work log. The model fetches the agency fee for a team id
 * and submits a log with date, time, remark and an int fee type. The view receives the AgencyFee
 * and a success flag with an error message.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.AgencyFee;

import io.reactivex.Observable;

public interface AddWorkLogContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onGetAgencyFee(AgencyFee agencyFee);
        void onAddLogResult(boolean isSuccess, String errMsg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<AgencyFee>> getAgencyFee(String teamId);
        Observable<BaseResponse<String>> addWorkLog(String logDate, String time,
                      String remark, int feeType);
    }
}
