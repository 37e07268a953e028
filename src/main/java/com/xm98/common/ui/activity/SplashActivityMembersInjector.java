/*
 * Dagger member injector for SplashActivity. It keeps a SplashPresenter provider and, on
 * injectMembers, sets the provided instance as the base activity presenter.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivityMembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider) {
    return new SplashActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is consulted once per injected activity, at injection time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
