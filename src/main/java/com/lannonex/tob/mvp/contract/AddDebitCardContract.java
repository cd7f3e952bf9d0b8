/*
 * Declares the view callbacks and model requests for adding a debit card. The model looks up the
 * bank for a card number, sends an SMS to a phone, and submits the card with bank name, bank code,
 * phone and SMS code. Each request is an RxJava Observable of a BaseResponse, and the view has one
 * callback for each outcome.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.commonsdk.http.response.SendSmsResult;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.BankOfCard;

import io.reactivex.Observable;

public interface AddDebitCardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onAddCardResult(boolean isSuccess, String errMsg);
        void onGetBankOfCard(BankOfCard bankOfCard);
        void onSendSmsResult(boolean isSuccess, String errMsg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<BankOfCard>> getBankOfCard(String bankCardNumber);
        Observable<BaseResponse<SendSmsResult>> sendSms(String phone);
        Observable<BaseResponse<String>> addBankCard(String bankCardNumber, String bankName,
                      String bankCode, String phone, String smsCode);
    }
}
