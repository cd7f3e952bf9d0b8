/*
 * Declares no members of its own beyond IView and IModel.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

/**
 * 医协认证
 */
public interface YixieApplyContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
