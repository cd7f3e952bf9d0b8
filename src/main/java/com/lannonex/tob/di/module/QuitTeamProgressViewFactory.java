/*
 * Supplies the QuitTeamProgress view held by its module and never creates one. get() goes through
 * the instance provideView(), the static provideView(module) and provideViewChecked, which reads
 * getView at call time.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.QuitTeamProgressContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuitTeamProgressViewFactory implements Factory<QuitTeamProgressContract.View> {
    private final QuitTeamProgressModule module;

    public QuitTeamProgressViewFactory(QuitTeamProgressModule module) {
        this.module = module;
    }

    @Override
    public QuitTeamProgressContract.View get() {
        return provideView();
    }

    public QuitTeamProgressContract.View provideView() {
        // Calls the static overload with the stored module; the two methods differ only in their
        // parameters.
        return provideView(module);
    }

    public static QuitTeamProgressViewFactory create(QuitTeamProgressModule module) {
        return new QuitTeamProgressViewFactory(module);
    }

    public static QuitTeamProgressContract.View provideView(QuitTeamProgressModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link QuitTeamProgressModule#getView()}.
     */
    public static QuitTeamProgressContract.View provideViewChecked(QuitTeamProgressModule instance) {
        // A module holding a null view throws NullPointerException here on every request.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
