/*
 * Dagger members injector for MyStellarActivity. It keeps a presenter provider. On each
 * injectMembers call it takes a presenter from that provider and passes it to the base-activity
 * injector, which sets the activity's presenter field.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.MyStellarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStellarActivity_MembersInjector implements MembersInjector<MyStellarActivity> {
  private final Provider<MyStellarPresenter> presenterProvider;

  public MyStellarActivity_MembersInjector(Provider<MyStellarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyStellarActivity> create(
      Provider<MyStellarPresenter> presenterProvider) {
    return new MyStellarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyStellarActivity instance) {
    // No other members are injected, so this single assignment is the activity's whole injection
    // step.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
