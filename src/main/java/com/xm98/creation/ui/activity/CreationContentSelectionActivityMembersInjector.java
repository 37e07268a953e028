/*
 * Fills the dependencies of a CreationContentSelectionActivity that already exists. injectMembers
 * puts a CreationContentSelectionPresenter into the BaseActivity presenter field. It then hands
 * the kotlinBaseProvider value to BaseKtActivityInjector, the non-list helper.
 */
package com.xm98.creation.ui.activity;

import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.CreationContentSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreationContentSelectionActivityMembersInjector implements MembersInjector<CreationContentSelectionActivity> {
  private final Provider<CreationContentSelectionPresenter> presenterProvider;

  private final Provider<DummyInjectField> kotlinBaseProvider;

  public CreationContentSelectionActivityMembersInjector(
      Provider<CreationContentSelectionPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinBaseProvider = kotlinBaseProvider;
  }

  @Override
  public void injectMembers(CreationContentSelectionActivity instance) {
    // The presenter field is written before the Kotlin-base step. Neither step checks for null.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Uses BaseKtActivityInjector. The helper's parameter type has to accept this activity, so
    // changing the activity to a list base class would mean changing this call.
    BaseKtActivityInjector.injectKtComponent(instance, kotlinBaseProvider.get());
  }

  /**
   * Only stores the providers. They are first read in injectMembers.
   */
  public static MembersInjector<CreationContentSelectionActivity> create(
      Provider<CreationContentSelectionPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    return new CreationContentSelectionActivityMembersInjector(presenterProvider, kotlinBaseProvider);
  }
}
