/*
 * Declares nothing beyond IView and IModel; the check of a name against an ID card is in
 * UserInfoContract.
 */
package com.lannonex.tob.mvp.contract;

import com.lannonex.tob.framework.mvp.IModel;
import com.lannonex.tob.framework.mvp.IView;

/**
 * 实名认证
 */
public interface UserCertificationContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
