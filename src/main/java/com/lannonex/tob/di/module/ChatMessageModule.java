/*
 * Holds the ChatMessageContract.View supplied at construction and exposes it and the concrete
 * ChatMessageModel under their contract types.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.ChatMessageContract;
import com.lannonex.tob.mvp.model.ChatMessageModel;

public class ChatMessageModule {
    private ChatMessageContract.View view;

    /**
     * 构建ChatMessageModule时,将View的实现类传进来
     */
    public ChatMessageModule(ChatMessageContract.View view) {
        this.view = view;
    }

    ChatMessageContract.View provideChatMessageView() {
        return this.view;
    }

    /**
     * Identity mapping: the same object comes back, typed as the contract interface.
     */
    ChatMessageContract.Model provideChatMessageModel(ChatMessageModel model) {
        return model;
    }
}
