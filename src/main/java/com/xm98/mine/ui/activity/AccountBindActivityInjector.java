/*
 * Sets the presenter field of an AccountBindActivity from a stored Provider. The static create and
 * the constructor only keep the provider; nothing is resolved until injectMembers runs.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.AccountBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindActivityInjector implements MembersInjector<AccountBindActivity> {
  private final Provider<AccountBindPresenter> presenterProvider;

  public AccountBindActivityInjector(Provider<AccountBindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountBindActivity> create(
      Provider<AccountBindPresenter> presenterProvider) {
    return new AccountBindActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountBindActivity instance) {
    // The presenter is assigned through BaseActivity_MembersInjector, so the field lives in the
    // shared base activity, not in AccountBindActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
