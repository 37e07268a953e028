/*
 * Injects a PerfectMateListActivity in two steps. First its PerfectMateListPresenter goes into the
 * base presenter field. Then a DummyInjectField from the second provider is passed to
 * BaseKtListActivityInjector.injectKtComponent, the same helper that
 * UserAchievementEditActivityInjector uses.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.mine.presenter.PerfectMateListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectMateListActivityInjector implements MembersInjector<PerfectMateListActivity> {
  private final Provider<PerfectMateListPresenter> presenterProvider;

  private final Provider<DummyInjectField> activityDelegateProvider;

  public PerfectMateListActivityInjector(Provider<PerfectMateListPresenter> presenterProvider,
      Provider<DummyInjectField> activityDelegateProvider) {
    this.presenterProvider = presenterProvider;
    this.activityDelegateProvider = activityDelegateProvider;
  }

  public static MembersInjector<PerfectMateListActivity> create(
      Provider<PerfectMateListPresenter> presenterProvider,
      Provider<DummyInjectField> activityDelegateProvider) {
    return new PerfectMateListActivityInjector(presenterProvider, activityDelegateProvider);
  }

  @Override
  public void injectMembers(PerfectMateListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The second provider is read only here, after the presenter has been set on the instance.
    BaseKtListActivityInjector.injectKtComponent(instance, activityDelegateProvider.get());
  }
}
