/*
 * Fills two fields of a RewardRankFragment. The presenter goes through the BaseFragment injector,
 * and a DummyInjectField value goes through BaseKtListFragmentInjector. create and the constructor
 * only store the providers, and each injectMembers call asks both of them again.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.RewardRankPresenter;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardRankFragmentMembersInjector implements MembersInjector<RewardRankFragment> {
  private final Provider<RewardRankPresenter> presenterProvider;

  /**
   * Provides the value that injectKtComponent writes into the fragment.
   */
  private final Provider<DummyInjectField> coreProvider;

  public RewardRankFragmentMembersInjector(Provider<RewardRankPresenter> presenterProvider,
      Provider<DummyInjectField> coreProvider) {
    this.presenterProvider = presenterProvider;
    this.coreProvider = coreProvider;
  }

  public static MembersInjector<RewardRankFragment> create(
      Provider<RewardRankPresenter> presenterProvider, Provider<DummyInjectField> coreProvider) {
    return new RewardRankFragmentMembersInjector(presenterProvider, coreProvider);
  }

  @Override
  public void injectMembers(RewardRankFragment instance) {
    // The presenter is set before the list component, and each comes from a fresh get() on every
    // call.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtListFragmentInjector.injectKtComponent(instance, coreProvider.get());
  }
}
