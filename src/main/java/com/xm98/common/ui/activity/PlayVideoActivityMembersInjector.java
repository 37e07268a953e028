/*
 * Dagger member injector for PlayVideoActivity. The constructor and create only store a
 * PlayVideoPresenter provider, and injectMembers obtains the presenter and assigns it through the
 * base activity setter.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.PlayVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayVideoActivityMembersInjector implements MembersInjector<PlayVideoActivity> {
  private final Provider<PlayVideoPresenter> presenterProvider;

  public PlayVideoActivityMembersInjector(Provider<PlayVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayVideoActivity> create(Provider<PlayVideoPresenter> presenterProvider) {
    return new PlayVideoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayVideoActivity instance) {
    // There is no field of this activity's own to fill, only the inherited presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
