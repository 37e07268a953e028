package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.ProfileDetailPresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects ProfileDetailFragment by setting a ProfileDetailPresenter from the provider into its
 * base presenter field.
 */
public final class ProfileDetailFragmentMembersInjector implements g_2<ProfileDetailFragment> {
  private final Provider<ProfileDetailPresenter> presenterProvider;

  public ProfileDetailFragmentMembersInjector(Provider<ProfileDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<ProfileDetailFragment> create(
      Provider<ProfileDetailPresenter> presenterProvider) {
    return new ProfileDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(ProfileDetailFragment instance) {
    // This runs once for each instance passed in; the presenter is not created earlier.
    e_2.a(instance, presenterProvider.get());
  }
}
