/*
 * Fills the dependencies of an FVoiceMusicSearchActivity that already exists. injectMembers stores
 * an FVoiceMusicSearchPresenter in the BaseActivity presenter field. It then hands the
 * kotlinBaseProvider value to BaseKtListActivityInjector, the list variant of the helper.
 */
package com.xm98.creation.ui.activity;

import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.FVoiceMusicSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FVoiceMusicSearchActivityMembersInjector implements MembersInjector<FVoiceMusicSearchActivity> {
  private final Provider<FVoiceMusicSearchPresenter> presenterProvider;

  private final Provider<DummyInjectField> kotlinBaseProvider;

  public FVoiceMusicSearchActivityMembersInjector(
      Provider<FVoiceMusicSearchPresenter> presenterProvider,
      Provider<DummyInjectField> kotlinBaseProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinBaseProvider = kotlinBaseProvider;
  }

  @Override
  public void injectMembers(FVoiceMusicSearchActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Uses the list helper, unlike FVoiceMusicActivityMembersInjector. The helper's parameter type
    // must accept this activity's base class.
    BaseKtListActivityInjector.injectKtComponent(instance, kotlinBaseProvider.get());
  }

  /**
   * Only stores the providers. Neither is read until injectMembers runs.
   */
  public static MembersInjector<FVoiceMusicSearchActivity> create(
      Provider<FVoiceMusicSearchPresenter> presenterProvider,
      Provider<DummyInjectField> kotlinBaseProvider) {
    return new FVoiceMusicSearchActivityMembersInjector(presenterProvider, kotlinBaseProvider);
  }
}
