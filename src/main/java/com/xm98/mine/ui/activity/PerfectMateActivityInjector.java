/*
 * Sets the presenter field of a PerfectMateActivity from a stored Provider. The static create and
 * the constructor only keep the provider; nothing is resolved until injectMembers runs.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.PerfectMatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectMateActivityInjector implements MembersInjector<PerfectMateActivity> {
  private final Provider<PerfectMatePresenter> presenterProvider;

  public PerfectMateActivityInjector(Provider<PerfectMatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PerfectMateActivity> create(
      Provider<PerfectMatePresenter> presenterProvider) {
    return new PerfectMateActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PerfectMateActivity instance) {
    // Provider.get runs once for each injectMembers call, and the result goes into the base
    // class's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
