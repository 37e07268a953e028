/*
 * Injects a UserWorksListFragment with a UserWorksPresenter through BaseFragment_MembersInjector,
 * then with a DummyInjectField value through BaseKtFragmentInjector, both fetched from providers
 * set at construction.
 */
package com.xm98.home.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.home.presenter.UserWorksPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserWorksListFragment_MembersInjector implements MembersInjector<UserWorksListFragment> {
  private final Provider<UserWorksPresenter> presenter;

  private final Provider<DummyInjectField> coreHelper;

  public UserWorksListFragment_MembersInjector(Provider<UserWorksPresenter> presenter,
      Provider<DummyInjectField> coreHelper) {
    this.presenter = presenter;
    this.coreHelper = coreHelper;
  }

  public static MembersInjector<UserWorksListFragment> create(
      Provider<UserWorksPresenter> presenter, Provider<DummyInjectField> coreHelper) {
    return new UserWorksListFragment_MembersInjector(presenter, coreHelper);
  }

  @Override
  public void injectMembers(UserWorksListFragment instance) {
    // If this provider throws, the helper value below is never injected, because the two steps run
    // in sequence with no handling.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseKtFragmentInjector.injectKtComponent(instance, coreHelper.get());
  }
}
