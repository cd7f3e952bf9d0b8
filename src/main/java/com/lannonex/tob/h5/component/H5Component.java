/*
 * Declares the single entry point that gives an H5Activity its presenter.
 */
package com.lannonex.tob.h5.component;

import com.lannonex.tob.h5.mvp.ui.activity.H5Activity;

public interface H5Component {
    void inject(H5Activity activity);
}
