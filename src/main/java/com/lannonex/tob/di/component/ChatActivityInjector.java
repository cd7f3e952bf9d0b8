/*
 * Declares one inject method through which a ChatActivity receives its dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.ChatActivity;

public interface ChatActivityInjector {

    void inject(ChatActivity activity);
}
