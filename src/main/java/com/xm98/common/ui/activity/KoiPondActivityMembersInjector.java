/*
 * Dagger member injector for KoiPondActivity. It stores a KoiPondPresenter provider, and on
 * injectMembers it sets the provided instance as the base activity presenter.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.KoiPondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KoiPondActivityMembersInjector implements MembersInjector<KoiPondActivity> {
  private final Provider<KoiPondPresenter> presenterProvider;

  public KoiPondActivityMembersInjector(Provider<KoiPondPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KoiPondActivity> create(Provider<KoiPondPresenter> presenterProvider) {
    return new KoiPondActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KoiPondActivity instance) {
    // The provider is read lazily, once per injected activity, through the base class's presenter
    // setter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
