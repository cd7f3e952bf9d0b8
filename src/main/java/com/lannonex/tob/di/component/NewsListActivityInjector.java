/*
 * Declares one inject method for a NewsListActivity to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.NewsListActivity;

public interface NewsListActivityInjector {

    void inject(NewsListActivity activity);
}
