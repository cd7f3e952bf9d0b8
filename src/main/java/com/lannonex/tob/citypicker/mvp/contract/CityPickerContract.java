/*
 * Defines the city picker's two sides: a model that emits the city list as an Observable and a
 * view that receives a CityListResponse through onGetCityList.
 */
package com.lannonex.tob.citypicker.mvp.contract;

import com.lannonex.tob.commonsdk.commonservice.city.bean.CityListResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

import io.reactivex.Observable;

public interface CityPickerContract {
    interface View extends IView {

        void onGetCityList(CityListResponse response);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<CityListResponse> getCityList();
    }
}
