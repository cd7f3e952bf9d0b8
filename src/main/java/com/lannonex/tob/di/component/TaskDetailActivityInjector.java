/*
 * Declares one inject method for a TaskDetailActivity to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.TaskDetailActivity;

public interface TaskDetailActivityInjector {

    void inject(TaskDetailActivity activity);
}
