/*
 * Produces the MyBalance Model on each get() by fetching a MyBalanceModel from modelProvider and
 * passing it through MyBalanceModule.provideModel, which returns it as the contract type.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.MyBalanceContract;
import com.lannonex.tob.mvp.model.MyBalanceModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a MyBalanceModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class MyBalanceModelFactory implements Factory<MyBalanceContract.Model> {
    private final MyBalanceModule module;

    private final Provider<MyBalanceModel> modelProvider;

    public MyBalanceModelFactory(MyBalanceModule module, Provider<MyBalanceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyBalanceContract.Model get() {
        // Evaluation runs provider first, then module, then the null check; a null model therefore
        // throws NullPointerException with this message instead of reaching the caller.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyBalanceModelFactory create(MyBalanceModule module, Provider<MyBalanceModel> modelProvider) {
        return new MyBalanceModelFactory(module, modelProvider);
    }
}
