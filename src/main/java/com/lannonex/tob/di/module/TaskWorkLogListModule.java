/*
 * Keeps the View given at construction for getView to return, while provideModel returns the
 * TaskWorkLogListModel it receives unchanged, typed as the contract Model. The factories in this
 * package call both methods.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.TaskWorkLogListContract;
import com.lannonex.tob.mvp.model.TaskWorkLogListModel;

public class TaskWorkLogListModule {
    /**
     * Set only in the constructor, so every getView call returns the same reference.
     */
    private TaskWorkLogListContract.View view;

    /**
     * 构建TaskWorkLogListModule时,将View的实现类传进来
     */
    public TaskWorkLogListModule(TaskWorkLogListContract.View view) {
        this.view = view;
    }

    TaskWorkLogListContract.View getView() {
        return this.view;
    }

    TaskWorkLogListContract.Model provideModel(TaskWorkLogListModel model) {
        return model;
    }
}
