/*
 * Declares the single injection entry point for CreateTeamActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.CreateTeamActivity;

public interface CreateTeamActivityInjector {

    void inject(CreateTeamActivity activity);
}
