/*
 * Supplies the View stored in TaskDetailModule. get reads module.getView() directly, with no
 * static helper, and throws NullPointerException if the view is null. create just wraps the
 * module, and each get returns the same stored view.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.TaskDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskDetailViewFactory implements Factory<TaskDetailContract.View> {
    private final TaskDetailModule module;

    public TaskDetailViewFactory(TaskDetailModule module) {
        this.module = module;
    }

    @Override
    public TaskDetailContract.View get() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TaskDetailViewFactory create(TaskDetailModule module) {
        return new TaskDetailViewFactory(module);
    }
}
