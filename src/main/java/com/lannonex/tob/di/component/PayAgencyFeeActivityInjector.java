/*
 * Declares the single injection entry point for PayAgencyFeeActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.PayAgencyFeeActivity;

public interface PayAgencyFeeActivityInjector {

    void inject(PayAgencyFeeActivity activity);
}
