/*
 * Declares one inject method for a PeizhenOrderListFragment to receive dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.fragment.PeizhenOrderListFragment;

public interface PeizhenOrderListFragmentInjector {

    void inject(PeizhenOrderListFragment fragment);
}
