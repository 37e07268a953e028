/*
 * Fills the dependencies of an FvoicePreviewActivity that already exists. injectMembers stores an
 * FvoicePreiewPresenter in the BaseActivity presenter field. It then passes the kotlinBaseProvider
 * value to BaseKtActivityInjector.
 */
package com.xm98.creation.ui.activity;

import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.FvoicePreiewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FvoicePreviewActivityMembersInjector implements MembersInjector<FvoicePreviewActivity> {
  /**
   * The type is FvoicePreiewPresenter, spelled as declared. Renaming it means updating this field,
   * the constructor and create.
   */
  private final Provider<FvoicePreiewPresenter> presenterProvider;

  private final Provider<DummyInjectField> kotlinBaseProvider;

  public FvoicePreviewActivityMembersInjector(
      Provider<FvoicePreiewPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinBaseProvider = kotlinBaseProvider;
  }

  @Override
  public void injectMembers(FvoicePreviewActivity instance) {
    // Each provider is read once per call. The presenter is stored before the Kotlin-base step.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseKtActivityInjector.injectKtComponent(instance, kotlinBaseProvider.get());
  }

  /**
   * Returns the interface type, so callers see only injectMembers.
   */
  public static MembersInjector<FvoicePreviewActivity> create(
      Provider<FvoicePreiewPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    return new FvoicePreviewActivityMembersInjector(presenterProvider, kotlinBaseProvider);
  }
}
