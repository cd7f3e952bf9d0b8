/*
 * Supplies the View stored in an AddWorkLogModule: get() and provideView() hand the module to the
 * static provideView, which calls provideViewChecked to read the module's view and reject null.
 * Nothing is cached, so each call reads the same module field again and returns the same
 * reference.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.AddWorkLogContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWorkLogViewFactory implements Factory<AddWorkLogContract.View> {
    private final AddWorkLogModule module;

    public AddWorkLogViewFactory(AddWorkLogModule module) {
        this.module = module;
    }

    @Override
    public AddWorkLogContract.View get() {
        return provideView();
    }

    public AddWorkLogContract.View provideView() {
        return provideView(module);
    }

    public static AddWorkLogViewFactory create(AddWorkLogModule module) {
        return new AddWorkLogViewFactory(module);
    }

    public static AddWorkLogContract.View provideView(AddWorkLogModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link AddWorkLogModule#getView()}.
     */
    public static AddWorkLogContract.View provideViewChecked(AddWorkLogModule instance) {
        // A module built with a null view makes this throw NullPointerException with the message
        // below, so the failure shows at lookup time instead of later, where the view is used.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
