/*
 * Fills the dependencies of a CreationBackgroundChooseActivity that already exists. injectMembers
 * stores the presenter in the presenter field declared by the framework's BaseActivity. It then
 * passes the value from kotlinBaseProvider to BaseKtListActivityInjector. No activity is built
 * here, so the instance must exist before injectMembers runs.
 */
package com.xm98.creation.ui.activity;

import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.CreationBackgroundChoosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreationBackgroundChooseActivityMembersInjector implements MembersInjector<CreationBackgroundChooseActivity> {
  private final Provider<CreationBackgroundChoosePresenter> presenterProvider;

  private final Provider<DummyInjectField> kotlinBaseProvider;

  public CreationBackgroundChooseActivityMembersInjector(
      Provider<CreationBackgroundChoosePresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    this.presenterProvider = presenterProvider;
    this.kotlinBaseProvider = kotlinBaseProvider;
  }

  @Override
  public void injectMembers(CreationBackgroundChooseActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Uses the list helper, BaseKtListActivityInjector. Its parameter type must accept this
    // activity, so a change to the activity's base class may need a different helper here.
    BaseKtListActivityInjector.injectKtComponent(instance, kotlinBaseProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<CreationBackgroundChooseActivity> create(
      Provider<CreationBackgroundChoosePresenter> presenterProvider, Provider<DummyInjectField> kotlinBaseProvider) {
    return new CreationBackgroundChooseActivityMembersInjector(presenterProvider, kotlinBaseProvider);
  }
}
