/*
 * Declares the single injection entry point for VolunteerApproveActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.VolunteerApproveActivity;

public interface VolunteerApproveActivityInjector {

    void inject(VolunteerApproveActivity activity);
}
