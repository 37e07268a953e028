package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.EditProfilePresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects PerfectProfileInfoFragment with an EditProfilePresenter, the same presenter type an
 * edit-profile screen would use.
 */
public final class PerfectProfileInfoFragmentMembersInjector implements g_2<PerfectProfileInfoFragment> {
  private final Provider<EditProfilePresenter> presenterProvider;

  public PerfectProfileInfoFragmentMembersInjector(
      Provider<EditProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<PerfectProfileInfoFragment> create(
      Provider<EditProfilePresenter> presenterProvider) {
    return new PerfectProfileInfoFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(PerfectProfileInfoFragment instance) {
    // The provider is read only at injection time; nothing is cached in this injector.
    e_2.a(instance, presenterProvider.get());
  }
}
