/*
 * Fills the dependencies of an FVoiceMusicActivity that already exists. injectMembers stores an
 * FVoiceMusicPresenter in the BaseActivity presenter field. It then passes the kotlinBaseProvider
 * value to BaseKtActivityInjector. Each provider is read once per call.
 */
package com.xm98.creation.ui.activity;

import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.FVoiceMusicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FVoiceMusicActivityMembersInjector implements MembersInjector<FVoiceMusicActivity> {
  private final Provider<FVoiceMusicPresenter> presenterProvider;

  private final Provider<DummyInjectField> kotlinBaseProvider;

  public FVoiceMusicActivityMembersInjector(
      Provider<FVoiceMusicPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinBaseProvider = kotlinBaseProvider;
  }

  @Override
  public void injectMembers(FVoiceMusicActivity instance) {
    // The presenter goes in first, then the Kotlin-base value. No activity-specific fields are
    // injected.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtActivityInjector.injectKtComponent(instance, kotlinBaseProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<FVoiceMusicActivity> create(
      Provider<FVoiceMusicPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    return new FVoiceMusicActivityMembersInjector(presenterProvider, kotlinBaseProvider);
  }
}
