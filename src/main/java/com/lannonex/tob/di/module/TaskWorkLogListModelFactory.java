/*
 * Produces a TaskWorkLogListContract.Model by taking a TaskWorkLogListModel from the injected
 * provider and passing it through the module's provideModel, which returns it typed as the
 * contract Model. The instance route get() → provideModel() → provideModelFromProvider →
 * provideModelChecked gives the same result as calling the static methods with an explicit module
 * and provider. No result is kept, so every get() asks the provider again.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.TaskWorkLogListContract;
import com.lannonex.tob.mvp.model.TaskWorkLogListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskWorkLogListModelFactory implements Factory<TaskWorkLogListContract.Model> {
    private final TaskWorkLogListModule module;

    /**
     * Consulted once per get(); whether repeated calls yield one shared model or a new one each
     * time depends on this provider, not on this class.
     */
    private final Provider<TaskWorkLogListModel> modelProvider;

    public TaskWorkLogListModelFactory(TaskWorkLogListModule module,
            Provider<TaskWorkLogListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TaskWorkLogListContract.Model get() {
        return provideModel();
    }

    public TaskWorkLogListContract.Model provideModel() {
        return provideModelFromProvider(module, modelProvider);
    }

    public static TaskWorkLogListModelFactory create(
            TaskWorkLogListModule module,
            Provider<TaskWorkLogListModel> modelProvider) {
        return new TaskWorkLogListModelFactory(module, modelProvider);
    }

    public static TaskWorkLogListContract.Model provideModelFromProvider(
            TaskWorkLogListModule module,
            Provider<TaskWorkLogListModel> modelProvider) {
        // The provider is queried before the module is touched, so a failure inside
        // modelProvider.get() surfaces before any null check runs.
        return provideModelChecked(module, modelProvider.get());
    }

    /**
     * Proxies {@link TaskWorkLogListModule#provideModel(TaskWorkLogListModel)}.
     */
    public static TaskWorkLogListContract.Model provideModelChecked(TaskWorkLogListModule instance, TaskWorkLogListModel model) {
        // If the module returns null, this throws NullPointerException with the message instead of
        // passing null on.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
