/*
 * Fills the dependencies of a PlayAndSingPreviewActivity that already exists. injectMembers stores
 * a PlayAndSingPreviewPresenter in the BaseActivity presenter field. It then gives the
 * kotlinBaseProvider value to BaseKtActivityInjector.
 */
package com.xm98.creation.ui.activity;

import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.PlayAndSingPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayAndSingPreviewActivityMembersInjector implements MembersInjector<PlayAndSingPreviewActivity> {
  private final Provider<PlayAndSingPreviewPresenter> presenterProvider;

  private final Provider<DummyInjectField> kotlinBaseProvider;

  public PlayAndSingPreviewActivityMembersInjector(
      Provider<PlayAndSingPreviewPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinBaseProvider = kotlinBaseProvider;
  }

  @Override
  public void injectMembers(PlayAndSingPreviewActivity instance) {
    // Each provider is read once per call. The presenter field is written first.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Uses the non-list helper. Its parameter type must accept this activity's base class.
    BaseKtActivityInjector.injectKtComponent(instance, kotlinBaseProvider.get());
  }

  /**
   * Only stores the providers. They are first read in injectMembers.
   */
  public static MembersInjector<PlayAndSingPreviewActivity> create(
      Provider<PlayAndSingPreviewPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    return new PlayAndSingPreviewActivityMembersInjector(presenterProvider, kotlinBaseProvider);
  }
}
