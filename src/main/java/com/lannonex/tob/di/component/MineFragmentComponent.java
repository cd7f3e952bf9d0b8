/*
 * Declares the injection entry point for a MineFragment instance.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.fragment.MineFragment;

public interface MineFragmentComponent {
    void inject(MineFragment fragment);
}
