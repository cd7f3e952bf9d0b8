/*
 * Declares the single injection entry point for SplashActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.SplashActivity;

public interface SplashActivityInjector {

    void inject(SplashActivity activity);
}
