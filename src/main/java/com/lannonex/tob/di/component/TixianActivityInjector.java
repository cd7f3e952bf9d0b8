/*
 * Declares one inject method for a TixianActivity to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.TixianActivity;

public interface TixianActivityInjector {

    void inject(TixianActivity activity);
}
