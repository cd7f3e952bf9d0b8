/*
 * Declares two inject overloads, for MyDebitCardListActivity and SelectDebitCardListActivity, so
 * one implementation serves both screens.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.MyDebitCardListActivity;
import com.lannonex.tob.mvp.ui.activity.SelectDebitCardListActivity;

public interface MyDebitCardListComponent {
    void inject(MyDebitCardListActivity activity);

    void inject(SelectDebitCardListActivity selectDebitCardListActivity);
}
