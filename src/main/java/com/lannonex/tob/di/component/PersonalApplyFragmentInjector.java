/*
 * Declares the single injection entry point for PersonalApplyFragment instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.fragment.PersonalApplyFragment;

public interface PersonalApplyFragmentInjector {

    void inject(PersonalApplyFragment fragment);
}
