/*
 * Declares one inject method for a YixieApplyActivity to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.YixieApplyActivity;

public interface YixieApplyActivityInjector {

    void inject(YixieApplyActivity activity);
}
