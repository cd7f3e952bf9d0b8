/*
 * Declares the injection entry point for an InviteFriendActivity instance.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.InviteFriendActivity;

public interface InviteFriendComponent {
    void inject(InviteFriendActivity activity);
}
