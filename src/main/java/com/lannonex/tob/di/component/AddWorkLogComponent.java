package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.AddWorkLogActivity;

/**
 * Injection entry point for AddWorkLogActivity.
 */
public interface AddWorkLogComponent {
    void inject(AddWorkLogActivity addWorkLogActivity);
}
