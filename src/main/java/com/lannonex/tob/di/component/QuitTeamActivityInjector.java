/*
 * Declares one inject method for a QuitTeamActivity to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.QuitTeamActivity;

public interface QuitTeamActivityInjector {

    void inject(QuitTeamActivity activity);
}
