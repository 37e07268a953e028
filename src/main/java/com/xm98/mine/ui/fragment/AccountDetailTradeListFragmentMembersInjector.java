/*
 * Supplies an AccountDetailTradeListFragment with its presenter during Dagger member injection.
 * create wraps the presenter provider in this injector, and injectMembers asks that provider for a
 * presenter and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.AccountDetailTradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailTradeListFragmentMembersInjector implements MembersInjector<AccountDetailTradeListFragment> {
  private final Provider<AccountDetailTradePresenter> presenterProvider;

  public AccountDetailTradeListFragmentMembersInjector(Provider<AccountDetailTradePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountDetailTradeListFragment> create(
      Provider<AccountDetailTradePresenter> presenterProvider) {
    return new AccountDetailTradeListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailTradeListFragment instance) {
    // The provider is called once for each injection, so whether two injections get the same
    // presenter depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
