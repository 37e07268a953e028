/*
 * Fills the presenter field of an AbstractFFVActivity with a value from the given Provider. The
 * type parameter P ties the provider's type to the activity's, so one class serves every
 * FFVPresenter subtype.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.FFVPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractFFVActivityInjector<P extends FFVPresenter> implements MembersInjector<AbstractFFVActivity<P>> {
  private final Provider<P> presenterProvider;

  public AbstractFFVActivityInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends FFVPresenter> MembersInjector<AbstractFFVActivity<P>> create(
      Provider<P> presenterProvider) {
    return new AbstractFFVActivityInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(AbstractFFVActivity<P> instance) {
    // The provider is asked again on every injectMembers call, so each activity passed in gets
    // whatever the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
