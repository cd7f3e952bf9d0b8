/*
 * Reuses the company application View and Model unchanged and adds no members of its own.
 */
package com.lannonex.tob.mvp.contract;

/**
 * 自由职业申请
 */
public interface PersonalApplyContract {
    interface View extends CompanyApplyContract.View {
    }

    interface Model extends CompanyApplyContract.Model {
    }
}
