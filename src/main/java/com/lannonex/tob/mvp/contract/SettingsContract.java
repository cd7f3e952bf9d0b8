/*
 * Declares the update check: the Model returns an UpdateInfo in a BaseResponse, and the View
 * receives it unwrapped, with no separate error callback.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;
import com.lannonex.tob.mvp.model.entity.UpdateInfo;

import io.reactivex.Observable;

/**
 * 设置
 */
public interface SettingsContract {
    interface View extends IView {

        void onCheckUpdateResult(UpdateInfo updateInfo);

    }

    interface Model extends IModel {
        Observable<BaseResponse<UpdateInfo>> checkUpdate();

    }
}
