/*
 * Dagger member injector for VisitorsHomeListFragment. It stores a VisitorsListPresenter provider,
 * and on each injectMembers call it hands one presenter from it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.VisitorsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorsHomeListFragmentMembersInjector implements MembersInjector<VisitorsHomeListFragment> {
  private final Provider<VisitorsListPresenter> presenterProvider;

  public VisitorsHomeListFragmentMembersInjector(
      Provider<VisitorsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisitorsHomeListFragment> create(
      Provider<VisitorsListPresenter> presenterProvider) {
    return new VisitorsHomeListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VisitorsHomeListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
