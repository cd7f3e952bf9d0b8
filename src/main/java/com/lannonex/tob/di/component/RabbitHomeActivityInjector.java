/*
 * Declares one inject method for a RabbitHomeActivity to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.RabbitHomeActivity;

public interface RabbitHomeActivityInjector {

    void inject(RabbitHomeActivity activity);
}
