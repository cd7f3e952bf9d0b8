/*
 * Declares the single injection entry point for UnderReviewActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.UnderReviewActivity;

public interface UnderReviewActivityInjector {

    void inject(UnderReviewActivity activity);
}
