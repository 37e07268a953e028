/*
 * Gives a MyStellarEditFragment its MyStellarEditPresenter during Dagger member injection. The
 * constructor and create only store the provider, and injectMembers reads it once and passes the
 * presenter to the base-fragment presenter injector.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.MyStellarEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStellarEditFragmentMembersInjector implements MembersInjector<MyStellarEditFragment> {
  private final Provider<MyStellarEditPresenter> presenterProvider;

  public MyStellarEditFragmentMembersInjector(Provider<MyStellarEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyStellarEditFragment> create(
      Provider<MyStellarEditPresenter> presenterProvider) {
    return new MyStellarEditFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyStellarEditFragment instance) {
    // The provider is read on every call, so its scope decides whether presenters are shared
    // between injections.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
