/*
 * Declares the single injection entry point for TaskWorkLogListActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.TaskWorkLogListActivity;

public interface TaskWorkLogListActivityInjector {

    void inject(TaskWorkLogListActivity activity);
}
