/*
 * Supplies the OrderSettings Model on each get() by taking an OrderSettingsModel from
 * modelProvider and passing it through OrderSettingsModule.provideModel, whose result is returned
 * only when non-null.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.OrderSettingsContract;
import com.lannonex.tob.mvp.model.OrderSettingsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns a OrderSettingsModel into the Model contract. It keeps no instance, so every get() goes to
 * modelProvider.
 */
public final class OrderSettingsModelFactory implements Factory<OrderSettingsContract.Model> {
    private final OrderSettingsModule module;

    private final Provider<OrderSettingsModel> modelProvider;

    public OrderSettingsModelFactory(OrderSettingsModule module, Provider<OrderSettingsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrderSettingsContract.Model get() {
        // modelProvider.get() runs before provideModel, so provider failures appear first; a null
        // from provideModel throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor; no argument is validated until get().
     */
    public static OrderSettingsModelFactory create(OrderSettingsModule module, Provider<OrderSettingsModel> modelProvider) {
        return new OrderSettingsModelFactory(module, modelProvider);
    }
}
