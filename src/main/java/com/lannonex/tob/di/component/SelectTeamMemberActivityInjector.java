/*
 * Declares one inject method for SelectTeamMemberActivity to receive its dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.SelectTeamMemberActivity;

public interface SelectTeamMemberActivityInjector {

    void inject(SelectTeamMemberActivity activity);
}
