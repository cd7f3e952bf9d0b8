/*
 * Declares the single injection entry point for SearchHospitalActivity instances.
 */
package com.lannonex.tob.di.component;

import com.lannonex.tob.mvp.ui.activity.SearchHospitalActivity;

public interface SearchHospitalActivityInjector {

    void inject(SearchHospitalActivity activity);
}
