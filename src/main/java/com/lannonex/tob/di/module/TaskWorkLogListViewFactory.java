/*
 * Hands out the View held by a TaskWorkLogListModule: get() goes through provideView() and the
 * static provideView to provideViewChecked, which reads getView and rejects null. The module must
 * already hold its view when get() is first called, because nothing here stores or refreshes it.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.TaskWorkLogListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskWorkLogListViewFactory implements Factory<TaskWorkLogListContract.View> {
    private final TaskWorkLogListModule module;

    public TaskWorkLogListViewFactory(TaskWorkLogListModule module) {
        this.module = module;
    }

    @Override
    public TaskWorkLogListContract.View get() {
        return provideView();
    }

    public TaskWorkLogListContract.View provideView() {
        return provideView(module);
    }

    public static TaskWorkLogListViewFactory create(TaskWorkLogListModule module) {
        return new TaskWorkLogListViewFactory(module);
    }

    public static TaskWorkLogListContract.View provideView(TaskWorkLogListModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link TaskWorkLogListModule#getView()}.
     */
    public static TaskWorkLogListContract.View provideViewChecked(TaskWorkLogListModule instance) {
        // A null view, or a null module reference, ends here in NullPointerException: the first
        // through the checkNotNull message, the second on the getView call itself.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
