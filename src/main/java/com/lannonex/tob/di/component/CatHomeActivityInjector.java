/*
 * Declares the single injection entry point for CatHomeActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.CatHomeActivity;

public interface CatHomeActivityInjector {

    void inject(CatHomeActivity activity);
}
