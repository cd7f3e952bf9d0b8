/*
 * Supplies the picker's city list, preferring a JSON copy cached in shared preferences and
 * otherwise calling the remote API. Gson and the Application arrive by field injection after
 * construction, and onDestroy clears both after the base model's teardown.
 */
package com.lannonex.tob.citypicker.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lannonex.tob.citypicker.mvp.contract.CityPickerContract;
import com.lannonex.tob.citypicker.mvp.model.api.service.CityPickerApiService;
import com.lannonex.tob.commonsdk.commonservice.city.bean.CityListResponse;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class CityPickerModel extends BaseModel implements CityPickerContract.Model {

    Gson mGson;
    Application mApplication;

    public CityPickerModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CityListResponse> getCityList() {
        // 优先使用本地缓存的城市列表
        String cityListData = SPUtils.getInstance("usr_city").getString("PREF_KEY_CITY_LIST_DATA");
        // TextUtils.isEmpty treats null and an empty string alike, so a missing key also goes to
        // the network.
        if (!TextUtils.isEmpty(cityListData)) {
            return Observable.create(new ObservableOnSubscribe<CityListResponse>() {
                @Override
                public void subscribe(ObservableEmitter<CityListResponse> emitter) throws Exception {
                    // Parsing runs on each subscription with mGson; a parse exception thrown here
                    // reaches the subscriber as onError.
                    emitter.onNext(mGson.fromJson(cityListData, CityListResponse.class));
                    emitter.onComplete();
                }
            });
        } else {
            return mRepositoryManager.obtainRetrofitService(CityPickerApiService.class).getCityList()
                    .flatMap(new Function<BaseResponse<CityListResponse>, ObservableSource<CityListResponse>>() {
                        @Override
                        public ObservableSource<CityListResponse> apply(BaseResponse<CityListResponse> response) throws Exception {
                            // Unwraps the response envelope so both paths emit the same
                            // CityListResponse type.
                            return Observable.just(response.getData());
                        }
                    });
        }
    }
}
