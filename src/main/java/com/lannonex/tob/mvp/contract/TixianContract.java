/*
 * Declares a Tixian request and the debit card list: the Model sends an amount, a card number, a
 * holder name and the holder's mobile, all as Strings, and the View gets the card list and a
 * success flag with a message.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.DebitCard;

import io.reactivex.Observable;

import java.util.List;

/**
 * 提现
 */
public interface TixianContract {
    interface View extends IView {
        void onTixianResult(boolean result, String errorMsg);

        void onGetDebitCardList(List<DebitCard> debitCardList);

    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> tixian(String price, String cardNo, String cardholder, String cardholderMobile);
        Observable<BaseResponse<List<DebitCard>>> getDebitCardList();

    }
}
