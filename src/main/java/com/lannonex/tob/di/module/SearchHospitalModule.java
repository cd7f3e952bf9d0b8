/*
 * Holds the search-hospital View given at construction and passes an injected SearchHospitalModel
 * through unchanged as the Model contract. SearchHospitalViewFactory reads the view back through
 * getView.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.SearchHospitalContract;
import com.lannonex.tob.mvp.model.SearchHospitalModel;

public class SearchHospitalModule {
    private SearchHospitalContract.View view;

    /**
     * 构建SearchHospitalModule时,将View的实现类传进来
     */
    public SearchHospitalModule(SearchHospitalContract.View view) {
        this.view = view;
    }

    SearchHospitalContract.View getView() {
        return this.view;
    }

    SearchHospitalContract.Model provideModel(SearchHospitalModel model) {
        return model;
    }
}
