/*
 * Keeps the ChatContract.View passed at construction and returns it, and the concrete ChatModel,
 * under the contract types.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.ChatContract;
import com.lannonex.tob.mvp.model.ChatModel;

public class ChatModule {
    private ChatContract.View view;

    /**
     * 构建ChatModule时,将View的实现类传进来
     */
    public ChatModule(ChatContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view as is; it is null if the constructor received null.
     */
    ChatContract.View provideChatView() {
        return this.view;
    }

    ChatContract.Model provideChatModel(ChatModel model) {
        return model;
    }
}
