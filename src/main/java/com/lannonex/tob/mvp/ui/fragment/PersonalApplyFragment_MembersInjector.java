/*
 * Supplies a PersonalApplyFragment with its presenter and Gson instance. It takes one value from
 * each of two providers and passes them to static helper injectors, so the fields are written by
 * those helpers rather than assigned here.
 */
package com.lannonex.tob.mvp.ui.fragment;

import com.google.gson.Gson;
import com.lannonex.tob.framework.base.PresenterInjector;
import com.lannonex.tob.framework.base.GsonInjector;
import com.lannonex.tob.mvp.presenter.PersonalApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalApplyFragment_MembersInjector
        implements MembersInjector<PersonalApplyFragment> {
    private final Provider<PersonalApplyPresenter> mPresenterProvider;
    private final Provider<Gson> mGsonProvider;

    public PersonalApplyFragment_MembersInjector(
            Provider<PersonalApplyPresenter> mPresenterProvider,
            Provider<Gson> gsonProvider) {

        this.mPresenterProvider = mPresenterProvider;
        this.mGsonProvider = gsonProvider;
    }

    public static MembersInjector<PersonalApplyFragment> create(
            Provider<PersonalApplyPresenter> mPresenterProvider,
            Provider<Gson> gsonProvider) {

        return new PersonalApplyFragment_MembersInjector(mPresenterProvider, gsonProvider);
    }

    @Override
    public void injectMembers(PersonalApplyFragment instance) {
        // Each call takes a fresh get() from both providers, injecting the presenter first and
        // then Gson.
        PresenterInjector.injectPresenter(instance, mPresenterProvider.get());
        GsonInjector.injectGson(instance, mGsonProvider.get());
    }

}
