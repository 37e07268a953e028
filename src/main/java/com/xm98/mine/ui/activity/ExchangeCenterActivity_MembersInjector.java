/*
 * Dagger members injector for ExchangeCenterActivity. It keeps a provider for the activity's
 * presenter. Each injectMembers call takes a presenter from that provider and gives it to the
 * shared base-activity injector, which stores it on the activity.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.ExchangeCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCenterActivity_MembersInjector implements MembersInjector<ExchangeCenterActivity> {
  private final Provider<ExchangeCenterPresenter> presenterProvider;

  public ExchangeCenterActivity_MembersInjector(
      Provider<ExchangeCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeCenterActivity> create(
      Provider<ExchangeCenterPresenter> presenterProvider) {
    return new ExchangeCenterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeCenterActivity instance) {
    // get() is called on every injection, so the provider's binding decides whether activities
    // share one presenter or each gets a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
