/*
 * Sets the presenter field of a TeenagerModeActivity from a stored Provider. The static create and
 * the constructor only keep the provider; nothing is resolved until injectMembers runs.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.TeenagerModePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeenagerModeActivityInjector implements MembersInjector<TeenagerModeActivity> {
  private final Provider<TeenagerModePresenter> presenterProvider;

  public TeenagerModeActivityInjector(Provider<TeenagerModePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeenagerModeActivity> create(
      Provider<TeenagerModePresenter> presenterProvider) {
    return new TeenagerModeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeenagerModeActivity instance) {
    // Provider.get runs once for each injectMembers call, and the result goes into the base
    // class's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
