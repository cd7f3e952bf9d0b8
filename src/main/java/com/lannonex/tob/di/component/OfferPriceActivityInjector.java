/*
 * Declares the single injection entry point for OfferPriceActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.OfferPriceActivity;

public interface OfferPriceActivityInjector {

    void inject(OfferPriceActivity activity);
}
