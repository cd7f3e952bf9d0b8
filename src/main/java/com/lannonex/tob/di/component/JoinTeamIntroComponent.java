/*
 * Declares the injection entry point for a JoinTeamIntroActivity instance.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.JoinTeamIntroActivity;

public interface JoinTeamIntroComponent {
    void inject(JoinTeamIntroActivity activity);
}
