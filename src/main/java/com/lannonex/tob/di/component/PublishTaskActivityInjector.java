/*
 * Declares the single injection entry point for PublishTaskActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.PublishTaskActivity;

public interface PublishTaskActivityInjector {

    void inject(PublishTaskActivity activity);
}
