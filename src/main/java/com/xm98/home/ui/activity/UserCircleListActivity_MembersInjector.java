/*
 * Sets a UserCirclePresenter on a UserCircleListActivity through BaseActivity_MembersInjector,
 * then a DummyInjectField value through BaseKtListActivityInjector, the list form used here and by
 * the CategoryList activity injector instead of BaseKtActivityInjector.
 */
package com.xm98.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.UserCirclePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserCircleListActivity_MembersInjector implements MembersInjector<UserCircleListActivity> {
  private final Provider<UserCirclePresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public UserCircleListActivity_MembersInjector(Provider<UserCirclePresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<UserCircleListActivity> create(
      Provider<UserCirclePresenter> presenter, Provider<DummyInjectField> coreHelper) {
    // Static entry point equivalent to the constructor; it keeps the same two providers and adds
    // no checks of its own.
    return new UserCircleListActivity_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(UserCircleListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtListActivityInjector.injectKtComponent(instance, coreHelper.get());
  }
}
