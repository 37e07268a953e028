/*
 * Injects an EditProfilePresenter, not a presenter named after the fragment, into
 * PerfectProfileInfoFragment for Dagger. create wraps the provider, and injectMembers reads it
 * once per call and hands the result to the base-fragment presenter injector.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.EditProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectProfileInfoFragmentMembersInjector implements MembersInjector<PerfectProfileInfoFragment> {
  private final Provider<EditProfilePresenter> presenterProvider;

  public PerfectProfileInfoFragmentMembersInjector(
      Provider<EditProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PerfectProfileInfoFragment> create(
      Provider<EditProfilePresenter> presenterProvider) {
    return new PerfectProfileInfoFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PerfectProfileInfoFragment instance) {
    // The presenter type here must match what the fragment's base class expects for the
    // injectMPresenter call to compile.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
