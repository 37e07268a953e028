/*
 * Injects a CircleSelectActivity in two steps: a CircleSelectPresenter through
 * BaseActivity_MembersInjector, then a DummyInjectField value through BaseKtActivityInjector. The
 * providers are held in final fields and consulted once per injectMembers call.
 */
package com.xm98.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.CircleSelectPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleSelectActivity_MembersInjector implements MembersInjector<CircleSelectActivity> {
  private final Provider<CircleSelectPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public CircleSelectActivity_MembersInjector(Provider<CircleSelectPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface and does
   * nothing beyond calling the constructor.
   */
  public static MembersInjector<CircleSelectActivity> create(
      Provider<CircleSelectPresenter> presenter, Provider<DummyInjectField> coreHelper) {
    return new CircleSelectActivity_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(CircleSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, coreHelper.get());
  }
}
