/*
 * Pairs the H5 screen's view and model types; both add nothing to IView and IModel.
 */
package com.lannonex.tob.h5.mvp.contract;

import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

public interface H5Contract {
    interface View extends IView {
    }

    interface Model extends IModel {

    }
}
