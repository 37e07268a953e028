/*
 * Injects a DressPresenter into a DressFragment for Dagger. create builds this injector around the
 * provider, and each injectMembers call takes one presenter from it and gives it to the
 * base-fragment presenter injector.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.DressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DressFragmentMembersInjector implements MembersInjector<DressFragment> {
  private final Provider<DressPresenter> presenterProvider;

  public DressFragmentMembersInjector(Provider<DressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DressFragment> create(Provider<DressPresenter> presenterProvider) {
    return new DressFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DressFragment instance) {
    // Each call makes one get() on the provider, so the provider's scoping decides whether a fresh
    // presenter is used.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
