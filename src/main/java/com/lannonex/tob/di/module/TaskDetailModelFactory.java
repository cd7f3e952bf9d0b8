/*
 * Supplies TaskDetailContract.Model by passing whatever modelProvider yields through
 * TaskDetailModule.provideModel, which returns it as is. A null result throws NullPointerException
 * instead of reaching the injection target. create is a static shortcut for the constructor.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.TaskDetailContract;
import com.lannonex.tob.mvp.model.TaskDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a TaskDetailModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class TaskDetailModelFactory implements Factory<TaskDetailContract.Model> {
    private final TaskDetailModule module;

    private final Provider<TaskDetailModel> modelProvider;

    public TaskDetailModelFactory(TaskDetailModule module, Provider<TaskDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TaskDetailContract.Model get() {
        // The provider runs first, so any failure to build the model surfaces before the module is
        // called.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TaskDetailModelFactory create(TaskDetailModule module, Provider<TaskDetailModel> modelProvider) {
        return new TaskDetailModelFactory(module, modelProvider);
    }
}
