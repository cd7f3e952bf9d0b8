/*
 * Declares no members of its own, so only what IView and IModel define applies.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

/**
 * 账户信息-兔子中心
 */
public interface RabbitHomeContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
