/*
 * Declares the single injection entry point for YixieHomeActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.YixieHomeActivity;

public interface YixieHomeActivityInjector {

    void inject(YixieHomeActivity activity);
}
