/*
 * Declares one inject method for a UserCenterActivity to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.UserCenterActivity;

public interface UserCenterActivityInjector {

    void inject(UserCenterActivity activity);
}
