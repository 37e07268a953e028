/*
 * Dagger member injector for the generic BaseSearchActivity. It keeps one provider for the list
 * presenter, and each injectMembers call takes an instance from it and passes that to the base
 * activity's presenter setter.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.core.base.BaseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSearchActivityMembersInjector<T, P extends BaseListPresenter> implements MembersInjector<BaseSearchActivity<T, P>> {
  private final Provider<P> presenterProvider;

  public BaseSearchActivityMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T, P extends BaseListPresenter> MembersInjector<BaseSearchActivity<T, P>> create(Provider<P> presenterProvider) {
    return new BaseSearchActivityMembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseSearchActivity<T, P> instance) {
    // get() runs once per injection, and the provider's binding scope decides whether activities
    // share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
