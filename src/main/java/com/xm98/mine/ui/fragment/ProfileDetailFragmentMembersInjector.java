/*
 * Supplies a ProfileDetailFragment with its ProfileDetailPresenter during Dagger injection. The
 * provider is kept in a final field and read once on each injectMembers call. The presenter it
 * returns goes to the base-fragment presenter injector.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.ProfileDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDetailFragmentMembersInjector implements MembersInjector<ProfileDetailFragment> {
  private final Provider<ProfileDetailPresenter> presenterProvider;

  public ProfileDetailFragmentMembersInjector(Provider<ProfileDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileDetailFragment> create(
      Provider<ProfileDetailPresenter> presenterProvider) {
    return new ProfileDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileDetailFragment instance) {
    // Every injection makes a new get() call, with no result kept by this injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
