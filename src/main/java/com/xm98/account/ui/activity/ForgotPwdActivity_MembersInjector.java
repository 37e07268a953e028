package com.xm98.account.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.account.presenter.ForgotPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgotPwdActivity_MembersInjector implements MembersInjector<ForgotPwdActivity> {
    /**
     * The provider supplies the ForgotPwdPresenter each time injection runs.
     */
    private final Provider<ForgotPwdPresenter> presenterProvider;

    public ForgotPwdActivity_MembersInjector(Provider<ForgotPwdPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ForgotPwdActivity> create(Provider<ForgotPwdPresenter> presenterProvider) {
        return new ForgotPwdActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ForgotPwdActivity instance) {
        // Sets the base presenter field only; ForgotPwdActivity copies it to its own field later
        // in initData.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
