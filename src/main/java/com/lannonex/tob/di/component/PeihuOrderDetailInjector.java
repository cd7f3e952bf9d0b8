/*
 * Declares two overloaded inject methods, one taking a PeihuOrderDetailFragment and one taking a
 * PeihuOrderDetailActivity.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.PeihuOrderDetailActivity;
import com.lannonex.tob.mvp.ui.fragment.PeihuOrderDetailFragment;

public interface PeihuOrderDetailInjector {

    void inject(PeihuOrderDetailFragment fragment);

    void inject(PeihuOrderDetailActivity activity);
}
