/*
 * Fills the dependencies of a CreationCompletionActivity that already exists. injectMembers stores
 * a CreationCompletionPresenter in the BaseActivity presenter field. It then passes the
 * kotlinBaseProvider value to BaseKtActivityInjector. No other fields of the activity are touched.
 */
package com.xm98.creation.ui.activity;

import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.CreationCompletionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreationCompletionActivityMembersInjector implements MembersInjector<CreationCompletionActivity> {
  private final Provider<CreationCompletionPresenter> presenterProvider;

  /**
   * It is read in injectMembers and its value handed to BaseKtActivityInjector. This class keeps
   * no copy of that value.
   */
  private final Provider<DummyInjectField> kotlinBaseProvider;

  public CreationCompletionActivityMembersInjector(
      Provider<CreationCompletionPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinBaseProvider = kotlinBaseProvider;
  }

  @Override
  public void injectMembers(CreationCompletionActivity instance) {
    // Each provider is read once per call. Injecting the same activity twice replaces both fields
    // with fresh provider results.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtActivityInjector.injectKtComponent(instance, kotlinBaseProvider.get());
  }

  /**
   * Returns the interface type, so callers see only injectMembers.
   */
  public static MembersInjector<CreationCompletionActivity> create(
      Provider<CreationCompletionPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    return new CreationCompletionActivityMembersInjector(presenterProvider, kotlinBaseProvider);
  }
}
