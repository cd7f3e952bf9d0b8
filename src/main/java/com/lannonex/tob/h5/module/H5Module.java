/*
 * Holds the view passed at construction and supplies it, and an H5Model standing as the contract
 * model, to the factories that feed the presenter.
 */
package com.lannonex.tob.h5.module;

import com.lannonex.tob.h5.mvp.contract.H5Contract;
import com.lannonex.tob.h5.mvp.model.H5Model;

public class H5Module {
    private H5Contract.View view;

    /**
     * 构建视图模块的时候,必须传入一个视图对象
     */
    public H5Module(H5Contract.View view) {
        this.view = view;
    }

    H5Contract.View provideView() {
        return view;
    }

    H5Contract.Model provideModel(H5Model model) {
        return model;
    }
}
