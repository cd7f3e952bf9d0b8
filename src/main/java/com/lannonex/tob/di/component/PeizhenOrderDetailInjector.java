/*
 * Declares two overloaded inject methods, one for PeizhenOrderDetailFragment and one for
 * PeizhenOrderDetailActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.PeizhenOrderDetailActivity;
import com.lannonex.tob.mvp.ui.fragment.PeizhenOrderDetailFragment;

public interface PeizhenOrderDetailInjector {

    void inject(PeizhenOrderDetailFragment fragment);

    void inject(PeizhenOrderDetailActivity activity);
}
