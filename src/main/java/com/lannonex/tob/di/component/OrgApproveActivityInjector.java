/*
 * Declares the single injection entry point for OrgApproveActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.OrgApproveActivity;

public interface OrgApproveActivityInjector {

    void inject(OrgApproveActivity activity);
}
