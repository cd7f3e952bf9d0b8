/*
 * Declares the single injection entry point for MyTeamActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.MyTeamActivity;

public interface MyTeamActivityInjector {

    void inject(MyTeamActivity activity);
}
