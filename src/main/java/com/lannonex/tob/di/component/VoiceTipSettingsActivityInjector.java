/*
 * Declares one inject method for VoiceTipSettingsActivity to receive its dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.VoiceTipSettingsActivity;

public interface VoiceTipSettingsActivityInjector {

    void inject(VoiceTipSettingsActivity activity);
}
