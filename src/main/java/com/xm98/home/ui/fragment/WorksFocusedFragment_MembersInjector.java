/*
 * Gives a WorksFocusedFragment a HomeUserWorksFragmentPresenter through
 * BaseFragment_MembersInjector, followed by a DummyInjectField value through
 * BaseKtFragmentInjector, both taken from providers fixed when the injector is constructed.
 */
package com.xm98.home.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.HomeUserWorksFragmentPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WorksFocusedFragment_MembersInjector implements MembersInjector<WorksFocusedFragment> {
  private final Provider<HomeUserWorksFragmentPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  /**
   * Keeps both providers in final fields; no get() runs until injectMembers is called on a
   * fragment.
   */
  public WorksFocusedFragment_MembersInjector(
      Provider<HomeUserWorksFragmentPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<WorksFocusedFragment> create(
      Provider<HomeUserWorksFragmentPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    return new WorksFocusedFragment_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(WorksFocusedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtFragmentInjector.injectKtComponent(instance, coreHelper.get());
  }
}
