/*
 * Declares the single injection entry point for QuitTeamProgressActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.QuitTeamProgressActivity;

public interface QuitTeamProgressActivityInjector {

    void inject(QuitTeamProgressActivity activity);
}
