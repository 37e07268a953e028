/*
 * Sets the presenter field of a DressHallActivity from a stored Provider. The static create and
 * the constructor only keep the provider; it is resolved inside injectMembers.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.DressHallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DressHallActivityInjector implements MembersInjector<DressHallActivity> {
  private final Provider<DressHallPresenter> presenterProvider;

  public DressHallActivityInjector(Provider<DressHallPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DressHallActivity> create(
      Provider<DressHallPresenter> presenterProvider) {
    return new DressHallActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DressHallActivity instance) {
    // Provider.get runs on each injectMembers call, and the result goes into the base class's
    // presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
