/*
 * Supplies ServiceTagModule's stored View through the Factory interface. get calls provideView(),
 * which calls the static provideView, which calls provideViewChecked. That last method is the only
 * one that reads getView and applies the null check. The result is the same view object on every
 * call.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.ServiceTagContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTagViewFactory implements Factory<ServiceTagContract.View> {
    private final ServiceTagModule module;

    public ServiceTagViewFactory(ServiceTagModule module) {
        this.module = module;
    }

    @Override
    public ServiceTagContract.View get() {
        return provideView();
    }

    public ServiceTagContract.View provideView() {
        return provideView(module);
    }

    public static ServiceTagViewFactory create(ServiceTagModule module) {
        // create only stores the module and checks nothing, so a null module is not noticed until
        // get() dereferences it.
        return new ServiceTagViewFactory(module);
    }

    public static ServiceTagContract.View provideView(ServiceTagModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link ServiceTagModule#getView()}.
     */
    public static ServiceTagContract.View provideViewChecked(ServiceTagModule instance) {
        // Constructing ServiceTagModule with a null view succeeds; the failure surfaces here with
        // NullPointerException.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
