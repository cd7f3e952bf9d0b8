/*
 * Declares the single injection entry point for ChatMessageActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.ChatMessageActivity;

public interface ChatMessageActivityInjector {

    void inject(ChatMessageActivity activity);
}
