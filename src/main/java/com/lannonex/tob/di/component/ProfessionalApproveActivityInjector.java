/*
 * Declares one inject method for ProfessionalApproveActivity to receive its dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.ProfessionalApproveActivity;

public interface ProfessionalApproveActivityInjector {

    void inject(ProfessionalApproveActivity activity);
}
