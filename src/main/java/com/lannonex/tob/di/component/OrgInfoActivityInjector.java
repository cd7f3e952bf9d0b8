/*
 * Declares one inject method for an OrgInfoActivity to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.OrgInfoActivity;

public interface OrgInfoActivityInjector {

    void inject(OrgInfoActivity activity);
}
