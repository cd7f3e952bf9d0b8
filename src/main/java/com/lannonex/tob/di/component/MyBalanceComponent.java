/*
 * Declares the injection entry point for a MyBalanceActivity instance.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.MyBalanceActivity;

public interface MyBalanceComponent {
    void inject(MyBalanceActivity activity);
}
