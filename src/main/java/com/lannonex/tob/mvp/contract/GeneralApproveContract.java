/*
 * Builds on the volunteer approval contract. Its view and model inherit every member of
 * VolunteerApproveContract, and the model adds one submission call.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;

import io.reactivex.Observable;

public interface GeneralApproveContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends VolunteerApproveContract.View {
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends VolunteerApproveContract.Model {
        /**
         * Each image is passed both as a URL and as a Base64 string: the head photo, the ID card
         * front and the ID card back.
         */
        Observable<BaseResponse<String>> submitGeneralApprove(String realName, String headPhotoUrl, String headPhotoBase64,
                                                      String idCardNumber, String idCardFrontUrl,
                                                      String idCardFrontBase64,
                                                              String idCardBackgroundUrl,
                                                              String idCardBackgroundBase64);
    }
}
