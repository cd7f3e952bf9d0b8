/*
 * Declares the single injection entry point for PeihuOrderListFragment instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.fragment.PeihuOrderListFragment;

public interface PeihuOrderListFragmentInjector {

    void inject(PeihuOrderListFragment fragment);
}
