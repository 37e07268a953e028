/*
 * Sets a WorksListPresenter on a WorksListFragment through BaseFragment_MembersInjector, then a
 * DummyInjectField value through BaseKtListFragmentInjector, the list form of the fragment helper
 * injector.
 */
package com.xm98.home.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.WorksListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WorksListFragment_MembersInjector implements MembersInjector<WorksListFragment> {
  private final Provider<WorksListPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public WorksListFragment_MembersInjector(Provider<WorksListPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<WorksListFragment> create(Provider<WorksListPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    return new WorksListFragment_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(WorksListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    // Runs after the presenter step; an exception from presenter.get() stops the method before
    // this value is injected.
    BaseKtListFragmentInjector.injectKtComponent(instance, coreHelper.get());
  }
}
