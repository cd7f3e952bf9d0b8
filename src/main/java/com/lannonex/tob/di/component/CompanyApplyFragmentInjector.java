/*
 * Declares one inject method for a CompanyApplyFragment to receive its dependencies.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.fragment.CompanyApplyFragment;

public interface CompanyApplyFragmentInjector {

    void inject(CompanyApplyFragment fragment);
}
