/*
 * Declares one inject method for an OfferingOrderActivity to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.OfferingOrderActivity;

public interface OfferingOrderActivityInjector {

    void inject(OfferingOrderActivity activity);
}
