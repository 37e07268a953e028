package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.WeekStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for the weekly statistics screen. The presenter is its only injected member.
 */
public final class WeekStatisticsFragmentMembersInjector implements MembersInjector<WeekStatisticsFragment> {
  private final Provider<WeekStatisticsPresenter> presenterProvider;

  public WeekStatisticsFragmentMembersInjector(
      Provider<WeekStatisticsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeekStatisticsFragment> create(
      Provider<WeekStatisticsPresenter> presenterProvider) {
    return new WeekStatisticsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeekStatisticsFragment instance) {
    // Sets the base presenter field. The routed roomId is filled in separately, through
    // injectIfNeeded.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
