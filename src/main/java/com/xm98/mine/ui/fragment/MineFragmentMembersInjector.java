/*
 * Dagger member injector for MineFragment. Each injectMembers call takes one MinePresenter from
 * the stored provider and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> presenterProvider;

  public MineFragmentMembersInjector(Provider<MinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> presenterProvider) {
    return new MineFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // No caching happens here, so injecting again calls the provider again.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
