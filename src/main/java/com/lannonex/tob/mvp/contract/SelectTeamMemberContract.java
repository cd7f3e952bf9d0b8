/*
 * Reuses the team member View and Model as they stand and adds nothing.
 */
package com.lannonex.tob.mvp.contract;

/**
 * 选择团队成员
 */
public interface SelectTeamMemberContract {
    interface View extends MyTeamMemberContract.View {
    }

    interface Model extends MyTeamMemberContract.Model {
    }
}
