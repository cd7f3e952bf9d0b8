/*
 * Declares the single injection entry point for ServiceTagActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.ServiceTagActivity;

public interface ServiceTagActivityInjector {

    void inject(ServiceTagActivity activity);
}
