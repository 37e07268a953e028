/*
 * Supplies a LoveVoiceFragment with its LoveVoicePresenter during Dagger injection. The provider
 * is stored at construction, or through create, and read once per injectMembers call. The result
 * goes to the base-fragment presenter injector.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.LoveVoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoveVoiceFragmentMembersInjector implements MembersInjector<LoveVoiceFragment> {
  private final Provider<LoveVoicePresenter> presenterProvider;

  public LoveVoiceFragmentMembersInjector(Provider<LoveVoicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoveVoiceFragment> create(Provider<LoveVoicePresenter> presenterProvider) {
    return new LoveVoiceFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoveVoiceFragment instance) {
    // Whether a new presenter is made on each call is decided by the provider's scope, not by this
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
