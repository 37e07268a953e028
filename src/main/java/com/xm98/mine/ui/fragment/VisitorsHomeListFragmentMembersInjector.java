package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.VisitorsListPresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects VisitorsHomeListFragment. Because the target type is the base class,
 * VisitorsDynamicListFragment uses this injector too.
 */
public final class VisitorsHomeListFragmentMembersInjector implements g_2<VisitorsHomeListFragment> {
  private final Provider<VisitorsListPresenter> presenterProvider;

  public VisitorsHomeListFragmentMembersInjector(
      Provider<VisitorsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<VisitorsHomeListFragment> create(
      Provider<VisitorsListPresenter> presenterProvider) {
    return new VisitorsHomeListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(VisitorsHomeListFragment instance) {
    // The presenter comes from the provider wired by the component that VisitorsListModule builds.
    e_2.a(instance, presenterProvider.get());
  }
}
