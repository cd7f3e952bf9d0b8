/*
 * Declares one inject method for a SettingsActivity to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.SettingsActivity;

public interface SettingsActivityInjector {

    void inject(SettingsActivity activity);
}
