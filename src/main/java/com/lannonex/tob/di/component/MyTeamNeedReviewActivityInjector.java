/*
 * Declares the single injection entry point for MyTeamNeedReviewActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.MyTeamNeedReviewActivity;

public interface MyTeamNeedReviewActivityInjector {

    void inject(MyTeamNeedReviewActivity activity);
}
