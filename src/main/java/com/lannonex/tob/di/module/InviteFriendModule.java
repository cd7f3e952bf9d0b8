/*
 * Keeps the InviteFriend view given to the constructor and returns that same reference from
 * getView; provideModel passes its InviteFriendModel argument back as the contract's Model.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.InviteFriendContract;
import com.lannonex.tob.mvp.model.InviteFriendModel;

public class InviteFriendModule {
    private InviteFriendContract.View view;

    public InviteFriendModule(InviteFriendContract.View view) {
        this.view = view;
    }

    InviteFriendContract.View getView() {
        return this.view;
    }

    InviteFriendContract.Model provideModel(InviteFriendModel model) {
        return model;
    }
}
