/*
 * Fills the dependencies of a MaterialSearchActivity that already exists. injectMembers stores a
 * MaterialSearchPresenter in the BaseActivity presenter field. It then hands the
 * kotlinBaseProvider value to BaseKtActivityInjector, the non-list helper.
 */
package com.xm98.creation.ui.activity;

import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.MaterialSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialSearchActivityMembersInjector implements MembersInjector<MaterialSearchActivity> {
  private final Provider<MaterialSearchPresenter> presenterProvider;

  private final Provider<DummyInjectField> kotlinBaseProvider;

  public MaterialSearchActivityMembersInjector(
      Provider<MaterialSearchPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinBaseProvider = kotlinBaseProvider;
  }

  @Override
  public void injectMembers(MaterialSearchActivity instance) {
    // Whatever binding backs presenterProvider decides how the presenter is built. This class only
    // reads it once per call.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Uses BaseKtActivityInjector. Its parameter type has to accept this activity.
    BaseKtActivityInjector.injectKtComponent(instance, kotlinBaseProvider.get());
  }

  /**
   * Wraps both providers in a new injector. Nothing is read until injectMembers runs.
   */
  public static MembersInjector<MaterialSearchActivity> create(
      Provider<MaterialSearchPresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    return new MaterialSearchActivityMembersInjector(presenterProvider, kotlinBaseProvider);
  }
}
