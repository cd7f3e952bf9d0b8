/*
 * Declares one inject method for a MyMessageActivity to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.MyMessageActivity;

public interface MyMessageActivityInjector {

    void inject(MyMessageActivity activity);
}
