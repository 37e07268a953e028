/*
 * Dagger member injector for LaunchAdActivity. A LaunchAdPresenter provider is kept and, when
 * injectMembers runs, its instance is handed to the base activity's presenter setter.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.LaunchAdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchAdActivityMembersInjector implements MembersInjector<LaunchAdActivity> {
  private final Provider<LaunchAdPresenter> presenterProvider;

  public LaunchAdActivityMembersInjector(Provider<LaunchAdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LaunchAdActivity> create(Provider<LaunchAdPresenter> presenterProvider) {
    return new LaunchAdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LaunchAdActivity instance) {
    // get() is called here on each injection, so the binding's scope decides instance sharing.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
