/*
 * Declares the single injection entry point for CanJoinTeamListActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.CanJoinTeamListActivity;

public interface CanJoinTeamListActivityInjector {

    void inject(CanJoinTeamListActivity activity);
}
