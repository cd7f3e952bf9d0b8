/*
 * Declares the injection entry point for a MoneyLogActivity instance.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.MoneyLogActivity;

public interface MoneyLogComponent {
    void inject(MoneyLogActivity activity);
}
