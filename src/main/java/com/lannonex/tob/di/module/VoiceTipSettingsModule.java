/*
 * Keeps the View given at construction for getView to return, while provideModel returns the
 * passed VoiceTipSettingsModel unchanged as a VoiceTipSettingsContract.Model for the factories in
 * this package.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.VoiceTipSettingsContract;
import com.lannonex.tob.mvp.model.VoiceTipSettingsModel;

public class VoiceTipSettingsModule {
    /**
     * Set only by the constructor, so getView returns the same reference on every call.
     */
    private VoiceTipSettingsContract.View view;

    /**
     * 构建VoiceTipSettingsModule时,将View的实现类传进来
     */
    public VoiceTipSettingsModule(VoiceTipSettingsContract.View view) {
        this.view = view;
    }

    VoiceTipSettingsContract.View getView() {
        return this.view;
    }

    VoiceTipSettingsContract.Model provideModel(VoiceTipSettingsModel model) {
        return model;
    }
}
