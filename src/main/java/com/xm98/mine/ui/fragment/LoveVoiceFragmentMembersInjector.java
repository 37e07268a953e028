package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.LoveVoicePresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects LoveVoiceFragment by setting a LoveVoicePresenter from the provider into its base
 * presenter field.
 */
public final class LoveVoiceFragmentMembersInjector implements g_2<LoveVoiceFragment> {
  private final Provider<LoveVoicePresenter> presenterProvider;

  public LoveVoiceFragmentMembersInjector(Provider<LoveVoicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<LoveVoiceFragment> create(Provider<LoveVoicePresenter> presenterProvider) {
    return new LoveVoiceFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(LoveVoiceFragment instance) {
    // The presenter is requested from the provider for each injected instance.
    e_2.a(instance, presenterProvider.get());
  }
}
