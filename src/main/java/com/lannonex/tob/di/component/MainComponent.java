/*
 * Declares the injection entry point for a MainActivity instance.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.MainActivity;

public interface MainComponent {
    void inject(MainActivity activity);
}
