/*
 * Supplies the network calls for adding a debit card: looking up the bank for a card number,
 * sending an SMS code to a mobile number, and submitting the card details with that code. Each
 * method obtains the ApiService proxy from the repository manager and returns its Observable
 * unchanged. The Gson and Application fields are set after construction by the members injector
 * and cleared again in onDestroy.
 */
package com.lannonex.tob.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.commonsdk.http.response.SendSmsResult;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.utils.ToastUtils; import com.lannonex.tob.framework.util.SignUtils;
import com.lannonex.tob.framework.mvp.BaseModel;
import com.lannonex.tob.mvp.contract.AddDebitCardContract;
import com.lannonex.tob.mvp.model.api.service.ApiService;
import com.lannonex.tob.mvp.model.entity.BankOfCard;

import io.reactivex.Observable;

public class AddDebitCardModel extends BaseModel implements AddDebitCardContract.Model {
    /**
     * Package-private so AddDebitCardModel_MembersInjector can assign it; it is still null while
     * the constructor runs.
     */
    Gson mGson;
    Application mApplication;

    public AddDebitCardModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BankOfCard>> getBankOfCard(String bankNumber) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBankOfCard(bankNumber);
    }

    @Override
    public Observable<BaseResponse<SendSmsResult>> sendSms(String mobile) {
        // The same nonce and timestamp go into both the digest and the request parameters, so each
        // must be computed once and reused.
        final String nonce = SignUtils.getRandomString(6);
        // Integer division truncates milliseconds to whole seconds, for example 12345678 ms
        // becomes 12345, and String.valueOf later sends that same number as text.
        final Long timestamp = System.currentTimeMillis() / 1000;
        // Request signature built from the secret, the nonce and the timestamp in seconds
        final String sign = SignUtils.digest("YOUR_SIGN_SECRET" + nonce + timestamp);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendSms(mobile, String.valueOf(timestamp), nonce, sign);
    }

    @Override
    public Observable<BaseResponse<String>> addBankCard(String bankCardIdType, String bankCardOwner, String bankCardNumber, String bankCardReMobile, String smsCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addBankCard(bankCardIdType, bankCardOwner, bankCardNumber, bankCardReMobile, smsCode);
    }

}
