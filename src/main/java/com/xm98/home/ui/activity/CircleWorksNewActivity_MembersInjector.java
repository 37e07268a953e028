/*
 * Gives a CircleWorksNewActivity its CircleWorksNewPresenter through BaseActivity_MembersInjector
 * and then a DummyInjectField value through BaseKtActivityInjector, in that order, each fetched
 * from a provider held since construction.
 */
package com.xm98.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.CircleWorksNewPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleWorksNewActivity_MembersInjector implements MembersInjector<CircleWorksNewActivity> {
  private final Provider<CircleWorksNewPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  /**
   * Only stores both providers; nothing is fetched here, so building the injector creates no
   * presenter or helper value.
   */
  public CircleWorksNewActivity_MembersInjector(Provider<CircleWorksNewPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<CircleWorksNewActivity> create(
      Provider<CircleWorksNewPresenter> presenter, Provider<DummyInjectField> coreHelper) {
    return new CircleWorksNewActivity_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(CircleWorksNewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, coreHelper.get());
  }
}
