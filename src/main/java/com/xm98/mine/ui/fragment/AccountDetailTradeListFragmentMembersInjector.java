package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.AccountDetailTradePresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects AccountDetailTradeListFragment by setting an AccountDetailTradePresenter from the
 * provider into its base presenter field.
 */
public final class AccountDetailTradeListFragmentMembersInjector implements g_2<AccountDetailTradeListFragment> {
  private final Provider<AccountDetailTradePresenter> presenterProvider;

  public AccountDetailTradeListFragmentMembersInjector(Provider<AccountDetailTradePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<AccountDetailTradeListFragment> create(
      Provider<AccountDetailTradePresenter> presenterProvider) {
    return new AccountDetailTradeListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(AccountDetailTradeListFragment instance) {
    // The presenter is requested from the provider at injection time, once per instance.
    e_2.a(instance, presenterProvider.get());
  }
}
