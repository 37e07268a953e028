/*
 * Gives a StatisticsActivity its StatisticsPresenter. The provider is kept from construction and
 * resolved with get() each time injectMembers runs. The value is stored in the base presenter slot
 * through BaseActivity_MembersInjector, and no other member is set.
 */
package com.xm98.chatroom.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.chatroom.presenter.StatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsActivity_MembersInjector implements MembersInjector<StatisticsActivity> {
  private final Provider<StatisticsPresenter> presenterProvider;

  public StatisticsActivity_MembersInjector(Provider<StatisticsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatisticsActivity> create(
      Provider<StatisticsPresenter> presenterProvider) {
    return new StatisticsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
