package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.AddDebitCardActivity;

/**
 * Injection entry point for AddDebitCardActivity.
 */
public interface AddDebitCardComponent {
    void inject(AddDebitCardActivity addDebitCardActivity);
}
