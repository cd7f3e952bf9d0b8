/*
 * Declares the single injection entry point for UserCertificationActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.UserCertificationActivity;

public interface UserCertificationActivityInjector {

    void inject(UserCertificationActivity activity);
}
