/*
 * Injects a WorksBaseNewFragment with a WorksBaseNewPresenter through BaseFragment_MembersInjector
 * and then a DummyInjectField value through BaseKtFragmentInjector, fetching each from its
 * provider on every call.
 */
package com.xm98.home.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.WorksBaseNewPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WorksBaseNewFragment_MembersInjector implements MembersInjector<WorksBaseNewFragment> {
  private final Provider<WorksBaseNewPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public WorksBaseNewFragment_MembersInjector(Provider<WorksBaseNewPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<WorksBaseNewFragment> create(
      Provider<WorksBaseNewPresenter> presenter, Provider<DummyInjectField> coreHelper) {
    return new WorksBaseNewFragment_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(WorksBaseNewFragment instance) {
    // Each call takes a fresh presenter from get(); whether fragments share one depends on the
    // provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtFragmentInjector.injectKtComponent(instance, coreHelper.get());
  }
}
