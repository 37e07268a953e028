/*
 * Sets the presenter field of a BindOrUnbindActivity from a stored Provider. The static create and
 * the constructor only keep the provider; nothing is resolved until injectMembers runs.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.BindOrUnbindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindOrUnbindActivityInjector implements MembersInjector<BindOrUnbindActivity> {
  private final Provider<BindOrUnbindPresenter> presenterProvider;

  public BindOrUnbindActivityInjector(Provider<BindOrUnbindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindOrUnbindActivity> create(
      Provider<BindOrUnbindPresenter> presenterProvider) {
    return new BindOrUnbindActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindOrUnbindActivity instance) {
    // Provider.get runs once for each injectMembers call, and the result goes into the base
    // class's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
