/*
 * Injects a PerfectInfoPresenter into a PerfectInfoActivity. It uses only the base activity's
 * presenter slot, because the subclass declares nothing injectable.
 */
package com.xm98.account.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.account.presenter.PerfectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectInfoActivityMembersInjector implements MembersInjector<PerfectInfoActivity> {
  private final Provider<PerfectInfoPresenter> perfectInfoPresenterProvider;

  public PerfectInfoActivityMembersInjector(
      Provider<PerfectInfoPresenter> perfectInfoPresenterProvider) {
    this.perfectInfoPresenterProvider = perfectInfoPresenterProvider;
  }

  public static MembersInjector<PerfectInfoActivity> create(
      Provider<PerfectInfoPresenter> perfectInfoPresenterProvider) {
    return new PerfectInfoActivityMembersInjector(perfectInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PerfectInfoActivity instance) {
    // One get() per injection; whether instances are shared depends on how the provider passed to
    // create was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, perfectInfoPresenterProvider.get());
  }
}
