/*
 * Yields the MyDebitCardList Model per get(): a MyDebitCardListModel from modelProvider is passed
 * to MyDebitCardListModule.provideModel and must come back non-null.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyDebitCardListContract;
import com.lannonex.tob.mvp.model.MyDebitCardListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a MyDebitCardListModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class MyDebitCardListModelFactory implements Factory<MyDebitCardListContract.Model> {
    private final MyDebitCardListModule module;

    private final Provider<MyDebitCardListModel> modelProvider;

    /**
     * Stores both references without null checks, so a null argument fails only when get() runs.
     */
    public MyDebitCardListModelFactory(MyDebitCardListModule module, Provider<MyDebitCardListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyDebitCardListContract.Model get() {
        // provideModel is a pass-through, so this null check in effect guards the provider's
        // output; a null throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyDebitCardListModelFactory create(MyDebitCardListModule module, Provider<MyDebitCardListModel> modelProvider) {
        return new MyDebitCardListModelFactory(module, modelProvider);
    }
}
