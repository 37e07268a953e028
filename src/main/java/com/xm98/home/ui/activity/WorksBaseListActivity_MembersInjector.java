/*
 * Injects any WorksBaseListActivity whose type argument P extends WorksListBasePresenter: a P
 * instance from the provider through BaseActivity_MembersInjector, then a DummyInjectField value
 * through BaseKtActivityInjector. The generic parameter keeps the provider and the activity tied
 * to the same P.
 */
package com.xm98.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.WorksListBasePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WorksBaseListActivity_MembersInjector<P extends WorksListBasePresenter<?, ?>> implements MembersInjector<WorksBaseListActivity<P>> {
  private final Provider<P> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public WorksBaseListActivity_MembersInjector(Provider<P> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  /**
   * The generic factory lets the caller fix P once, so a Provider of one subtype cannot be paired
   * with an activity declared for another.
   */
  public static <P extends WorksListBasePresenter<?, ?>> MembersInjector<WorksBaseListActivity<P>> create(
      Provider<P> presenter, Provider<DummyInjectField> coreHelper) {
    return new WorksBaseListActivity_MembersInjector<P>(presenter, coreHelper);
  }

  @Override
  public void injectMembers(WorksBaseListActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtActivityInjector.injectKtComponent(instance, coreHelper.get());
  }
}
