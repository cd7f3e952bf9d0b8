/*
 * Declares the single injection entry point for UserIntroActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.UserIntroActivity;

public interface UserIntroActivityInjector {

    void inject(UserIntroActivity activity);
}
