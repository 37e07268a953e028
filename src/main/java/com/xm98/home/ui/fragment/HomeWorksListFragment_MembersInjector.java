/*
 * Sets a HomeWorksFragmentPresenter on a HomeWorksListFragment through
 * BaseFragment_MembersInjector, then a DummyInjectField value through BaseKtFragmentInjector,
 * using providers kept in final fields.
 */
package com.xm98.home.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.HomeWorksFragmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeWorksListFragment_MembersInjector implements MembersInjector<HomeWorksListFragment> {
  private final Provider<HomeWorksFragmentPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public HomeWorksListFragment_MembersInjector(Provider<HomeWorksFragmentPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<HomeWorksListFragment> create(
      Provider<HomeWorksFragmentPresenter> presenter, Provider<DummyInjectField> coreHelper) {
    return new HomeWorksListFragment_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(HomeWorksListFragment instance) {
    // get() runs on every call, so a second injectMembers on the same fragment overwrites the
    // presenter with a value from a new get().
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtFragmentInjector.injectKtComponent(instance, coreHelper.get());
  }
}
