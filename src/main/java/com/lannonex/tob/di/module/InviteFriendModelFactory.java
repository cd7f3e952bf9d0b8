/*
 * Adapts an InviteFriendModel to InviteFriendContract.Model via InviteFriendModule.provideModel,
 * which returns its argument untouched, so get() yields exactly what modelProvider yields.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.InviteFriendContract;
import com.lannonex.tob.mvp.model.InviteFriendModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a InviteFriendModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class InviteFriendModelFactory implements Factory<InviteFriendContract.Model> {
    private final InviteFriendModule module;

    private final Provider<InviteFriendModel> modelProvider;

    public InviteFriendModelFactory(InviteFriendModule module, Provider<InviteFriendModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public InviteFriendContract.Model get() {
        // modelProvider is queried first, then the module. Since provideModel passes a null model
        // through, the check throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Performs no checks, as with the constructor, so a null module or provider only fails once
     * get() runs.
     */
    public static InviteFriendModelFactory create(InviteFriendModule module, Provider<InviteFriendModel> modelProvider) {
        return new InviteFriendModelFactory(module, modelProvider);
    }
}
