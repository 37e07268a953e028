/*
 * Sets up a CircleNewWorksFragment by passing a WorksBaseNewPresenter to
 * BaseFragment_MembersInjector.injectMPresenter and then a DummyInjectField value to
 * BaseKtFragmentInjector, each fetched from a provider held since construction.
 */
package com.xm98.home.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.WorksBaseNewPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CircleNewWorksFragment_MembersInjector implements MembersInjector<CircleNewWorksFragment> {
  /**
   * Uses the same presenter type as the UserWorksNew and WorksBaseNew fragment injectors, so one
   * provider type fits all three.
   */
  private final Provider<WorksBaseNewPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public CircleNewWorksFragment_MembersInjector(Provider<WorksBaseNewPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<CircleNewWorksFragment> create(
      Provider<WorksBaseNewPresenter> presenter, Provider<DummyInjectField> coreHelper) {
    return new CircleNewWorksFragment_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(CircleNewWorksFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtFragmentInjector.injectKtComponent(instance, coreHelper.get());
  }
}
