package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MessageCenterContract;
import com.lannonex.tob.mvp.model.MessageCenterModel;

/**
 * Keeps one view for all requests and binds MessageCenterModel to the contract's Model without
 * wrapping it.
 */
public class MessageCenterModule {
    private MessageCenterContract.View view;

    /**
     * 构建MessageCenterModule时,将View的实现类传进来
     */
    public MessageCenterModule(MessageCenterContract.View view) {
        this.view = view;
    }

    MessageCenterContract.View provideMessageCenterView() {
        return this.view;
    }

    MessageCenterContract.Model provideMessageCenterModel(MessageCenterModel model) {
        return model;
    }
}
