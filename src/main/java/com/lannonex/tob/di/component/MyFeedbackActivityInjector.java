/*
 * Declares the single injection entry point for MyFeedbackActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.MyFeedbackActivity;

public interface MyFeedbackActivityInjector {

    void inject(MyFeedbackActivity activity);
}
