/*
 * Declares no methods beyond IView and IModel; getDebitCardList is declared by TixianContract
 * instead.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

/**
 * 选择银行卡
 */
public interface SelectDebitCardListContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
