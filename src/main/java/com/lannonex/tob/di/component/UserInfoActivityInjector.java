/*
 * Declares one inject method for a UserInfoActivity to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.UserInfoActivity;

public interface UserInfoActivityInjector {

    void inject(UserInfoActivity activity);
}
