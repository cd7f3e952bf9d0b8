/*
 * Declares the injection entry point for an InviteListActivity instance.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.InviteListActivity;

public interface InviteListComponent {
    void inject(InviteListActivity activity);
}
