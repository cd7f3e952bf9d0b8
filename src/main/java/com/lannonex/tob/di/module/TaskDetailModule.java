/*
 * Keeps the task-detail View passed to the constructor for TaskDetailViewFactory and returns an
 * injected TaskDetailModel unchanged as the Model contract.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.TaskDetailContract;
import com.lannonex.tob.mvp.model.TaskDetailModel;

public class TaskDetailModule {
    private TaskDetailContract.View view;

    public TaskDetailModule(TaskDetailContract.View view) {
        this.view = view;
    }

    TaskDetailContract.View getView() {
        return this.view;
    }

    TaskDetailContract.Model provideModel(TaskDetailModel model) {
        return model;
    }
}
