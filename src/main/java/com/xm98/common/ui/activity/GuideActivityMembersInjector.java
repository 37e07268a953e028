/*
 * Dagger member injector for GuideActivity. It holds a GuidePresenter provider and, when
 * injectMembers runs, sets the provided presenter through the base activity's presenter setter.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivityMembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuidePresenter> presenterProvider;

  public GuideActivityMembersInjector(Provider<GuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<GuidePresenter> presenterProvider) {
    return new GuideActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // The provider is queried only when injection happens, once per activity instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
