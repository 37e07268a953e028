/*
 * Injects a CircleWorksActivity with a presenter typed as UserWorksActivityPresenter, the same
 * type the SingleWorks and UserWorks activity injectors take, followed by a DummyInjectField value
 * passed to BaseKtActivityInjector.
 */
package com.xm98.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.UserWorksActivityPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleWorksActivity_MembersInjector implements MembersInjector<CircleWorksActivity> {
  private final Provider<UserWorksActivityPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public CircleWorksActivity_MembersInjector(Provider<UserWorksActivityPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<CircleWorksActivity> create(
      Provider<UserWorksActivityPresenter> presenter, Provider<DummyInjectField> coreHelper) {
    return new CircleWorksActivity_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(CircleWorksActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    // Runs only after the presenter is set; coreHelper.get() is called on each injection, so
    // whether the value is shared rests on that provider's binding.
    BaseKtActivityInjector.injectKtComponent(instance, coreHelper.get());
  }
}
