/*
 * Declares a keyword search for hospitals: the Model returns the matching Hospital entries in one
 * unpaged list wrapped in a BaseResponse, and the View receives the unwrapped list.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.Hospital;

import io.reactivex.Observable;

import java.util.List;

public interface SearchHospitalContract {
    interface View extends IView {

        void onSearchResult(List<Hospital> hospitalList);

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<Hospital>>> searchHospital(String keyword);

    }
}
