/*
 * A location picker model that holds an injected Gson and Application and clears both when
 * destroyed, after the base model's own cleanup; it defines no data methods of its own.
 */
package com.lannonex.tob.citypicker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.lannonex.tob.citypicker.mvp.contract.LocationPickerContract;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.mvp.BaseModel;

/**
 * Description: <位置选择><br>
 */
public class LocationPickerModel extends BaseModel implements LocationPickerContract.Model{

    Gson mGson;
    Application mApplication;

    public LocationPickerModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
