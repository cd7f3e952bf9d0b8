/*
 * Declares one inject method for MyTeamMemberActivity to receive its dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.MyTeamMemberActivity;

public interface MyTeamMemberActivityInjector {

    void inject(MyTeamMemberActivity activity);
}
