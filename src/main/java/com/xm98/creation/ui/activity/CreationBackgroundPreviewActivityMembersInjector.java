/*
 * Fills the dependencies of a CreationBackgroundPreviewActivity that already exists. injectMembers
 * puts the CreationBackgroundPreviewPresenter into the BaseActivity presenter field. It then gives
 * the kotlinBaseProvider value to BaseKtActivityInjector. Each provider is read once per
 * injectMembers call.
 */
package com.xm98.creation.ui.activity;

import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.CreationBackgroundPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreationBackgroundPreviewActivityMembersInjector implements MembersInjector<CreationBackgroundPreviewActivity> {
  private final Provider<CreationBackgroundPreviewPresenter> presenterProvider;

  private final Provider<DummyInjectField> kotlinBaseProvider;

  public CreationBackgroundPreviewActivityMembersInjector(
      Provider<CreationBackgroundPreviewPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinBaseProvider = kotlinBaseProvider;
  }

  @Override
  public void injectMembers(CreationBackgroundPreviewActivity instance) {
    // The presenter is set first, before the Kotlin-base step.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Uses BaseKtActivityInjector rather than the list variant. The helper's parameter type has to
    // accept this activity, so it follows the activity's base class.
    BaseKtActivityInjector.injectKtComponent(instance, kotlinBaseProvider.get());
  }

  /**
   * Wraps both providers in a new injector. Nothing is read from them until injectMembers runs.
   */
  public static MembersInjector<CreationBackgroundPreviewActivity> create(
      Provider<CreationBackgroundPreviewPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    return new CreationBackgroundPreviewActivityMembersInjector(presenterProvider, kotlinBaseProvider);
  }
}
