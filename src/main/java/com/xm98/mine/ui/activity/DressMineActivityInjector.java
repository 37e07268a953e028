/*
 * Sets the presenter field of a DressMineActivity from a stored Provider. The static create and
 * the constructor only keep the provider; it is resolved inside injectMembers.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.DressMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DressMineActivityInjector implements MembersInjector<DressMineActivity> {
  private final Provider<DressMinePresenter> presenterProvider;

  public DressMineActivityInjector(Provider<DressMinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DressMineActivity> create(
      Provider<DressMinePresenter> presenterProvider) {
    return new DressMineActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DressMineActivity instance) {
    // Provider.get runs on each injectMembers call, and the result goes into the base class's
    // presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
