/*
 * Dagger member injector for ProfileVoiceFragment. The ProfileVoicePresenter provider passed in
 * through the constructor or create is read once for each injectMembers call. The result is handed
 * to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.ProfileVoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileVoiceFragmentMembersInjector implements MembersInjector<ProfileVoiceFragment> {
  private final Provider<ProfileVoicePresenter> presenterProvider;

  public ProfileVoiceFragmentMembersInjector(Provider<ProfileVoicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileVoiceFragment> create(
      Provider<ProfileVoicePresenter> presenterProvider) {
    return new ProfileVoiceFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileVoiceFragment instance) {
    // The provider's scope decides whether repeated injections share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
