/*
 * Declares one inject method for OrderSettingsActivity to receive its dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.OrderSettingsActivity;

public interface OrderSettingsActivityInjector {

    void inject(OrderSettingsActivity activity);
}
