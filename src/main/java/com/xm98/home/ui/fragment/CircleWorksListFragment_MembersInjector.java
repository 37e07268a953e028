/*
 * Gives a CircleWorksListFragment a CircleWorksPresenter through BaseFragment_MembersInjector and
 * then a DummyInjectField value through BaseKtFragmentInjector; both providers are stored once and
 * read on every injectMembers call.
 */
package com.xm98.home.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.CircleWorksPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleWorksListFragment_MembersInjector implements MembersInjector<CircleWorksListFragment> {
  private final Provider<CircleWorksPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public CircleWorksListFragment_MembersInjector(Provider<CircleWorksPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<CircleWorksListFragment> create(
      Provider<CircleWorksPresenter> presenter, Provider<DummyInjectField> coreHelper) {
    return new CircleWorksListFragment_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(CircleWorksListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    // Reached only if the presenter step completes; an exception from either get() leaves the
    // fragment partly injected.
    BaseKtFragmentInjector.injectKtComponent(instance, coreHelper.get());
  }
}
