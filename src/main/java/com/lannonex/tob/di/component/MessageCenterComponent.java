/*
 * Declares the injection entry point for a MessageCenterActivity instance.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.MessageCenterActivity;

public interface MessageCenterComponent {
    void inject(MessageCenterActivity activity);
}
