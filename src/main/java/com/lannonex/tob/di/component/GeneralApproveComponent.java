/*
 * Declares the injection entry point for a GeneralApproveActivity instance.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.GeneralApproveActivity;

public interface GeneralApproveComponent {
    void inject(GeneralApproveActivity activity);
}
