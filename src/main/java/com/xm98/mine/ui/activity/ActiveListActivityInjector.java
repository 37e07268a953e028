/*
 * Sets the presenter field of an ActiveListActivity from a stored Provider. The static create and
 * the constructor only keep the provider; nothing is resolved until injectMembers runs.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.ActiveListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveListActivityInjector implements MembersInjector<ActiveListActivity> {
  private final Provider<ActiveListPresenter> presenterProvider;

  public ActiveListActivityInjector(Provider<ActiveListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveListActivity> create(
      Provider<ActiveListPresenter> presenterProvider) {
    return new ActiveListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActiveListActivity instance) {
    // Provider.get runs once for each injectMembers call, and the result goes into the base
    // class's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
