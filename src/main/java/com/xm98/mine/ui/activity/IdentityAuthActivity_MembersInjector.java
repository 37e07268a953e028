/*
 * Dagger members injector for IdentityAuthActivity. It keeps a presenter provider and, whenever
 * injectMembers runs, fetches a presenter and gives it to the base-activity injector, which
 * assigns the activity's presenter field.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.IdentityAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityAuthActivity_MembersInjector implements MembersInjector<IdentityAuthActivity> {
  private final Provider<IdentityAuthPresenter> presenterProvider;

  public IdentityAuthActivity_MembersInjector(
      Provider<IdentityAuthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentityAuthActivity> create(
      Provider<IdentityAuthPresenter> presenterProvider) {
    return new IdentityAuthActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IdentityAuthActivity instance) {
    // Only the base presenter field is filled here; the activity declares no other injected
    // members of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
