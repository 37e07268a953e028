/*
 * Dagger member injector for MyStellarHomeFragment. It holds a MyStellarHomePresenter provider,
 * and on each injectMembers call it forwards one presenter from that provider to
 * BaseFragment_MembersInjector.injectMPresenter. The same presenter type is also injected into
 * PerfectProfileStellarFragment.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.MyStellarHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStellarHomeFragmentMembersInjector implements MembersInjector<MyStellarHomeFragment> {
  private final Provider<MyStellarHomePresenter> presenterProvider;

  public MyStellarHomeFragmentMembersInjector(Provider<MyStellarHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyStellarHomeFragment> create(
      Provider<MyStellarHomePresenter> presenterProvider) {
    return new MyStellarHomeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyStellarHomeFragment instance) {
    // This injector keeps no reference to the result, so a later injection calls get() again.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
