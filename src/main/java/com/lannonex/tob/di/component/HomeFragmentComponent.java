/*
 * Declares the injection entry point for a HomeFragment instance.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.fragment.HomeFragment;

public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
