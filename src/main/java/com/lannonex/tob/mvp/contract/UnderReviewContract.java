/*
 * Declares no methods of its own, so only the members of IView and IModel apply.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

/**
 * 审核中
 */
public interface UnderReviewContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
