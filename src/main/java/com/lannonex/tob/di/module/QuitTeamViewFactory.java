/*
 * Serves the QuitTeam view its module holds. get() forwards through the instance provideView() and
 * the static provideView(module) to provideViewChecked, so the module is read fresh on each call
 * and a view is never created.
 */
package com.lannonex.tob.di.module;

import com.lannonex.tob.mvp.contract.QuitTeamContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuitTeamViewFactory implements Factory<QuitTeamContract.View> {
    private final QuitTeamModule module;

    public QuitTeamViewFactory(QuitTeamModule module) {
        this.module = module;
    }

    @Override
    public QuitTeamContract.View get() {
        return provideView();
    }

    public QuitTeamContract.View provideView() {
        return provideView(module);
    }

    public static QuitTeamViewFactory create(QuitTeamModule module) {
        return new QuitTeamViewFactory(module);
    }

    public static QuitTeamContract.View provideView(QuitTeamModule module) {
        return provideViewChecked(module);
    }

    /**
     * Proxies {@link QuitTeamModule#getView()}.
     */
    public static QuitTeamContract.View provideViewChecked(QuitTeamModule instance) {
        // A null view in the module causes NullPointerException with this message instead of a
        // null return.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
