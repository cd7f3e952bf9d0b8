package com.lannonex.tob.mvp.presenter;

import com.lannonex.tob.mvp.contract.PersonalApplyContract;

/**
 * The personal form asks the same two things as the company form (departments, the
 * application), so it is that presenter with the personal contract, as PersonalApplyModel is
 * CompanyApplyModel.
 */
public class PersonalApplyPresenter extends CompanyApplyPresenter {

    public PersonalApplyPresenter(PersonalApplyContract.Model model, PersonalApplyContract.View rootView) {
        super(model, rootView);
    }
}
