package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.ProfileVoicePresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects ProfileVoiceFragment by setting a ProfileVoicePresenter from the provider into its base
 * presenter field.
 */
public final class ProfileVoiceFragmentMembersInjector implements g_2<ProfileVoiceFragment> {
  private final Provider<ProfileVoicePresenter> presenterProvider;

  public ProfileVoiceFragmentMembersInjector(Provider<ProfileVoicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<ProfileVoiceFragment> create(
      Provider<ProfileVoicePresenter> presenterProvider) {
    return new ProfileVoiceFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(ProfileVoiceFragment instance) {
    // The presenter is requested from the provider at injection time.
    e_2.a(instance, presenterProvider.get());
  }
}
