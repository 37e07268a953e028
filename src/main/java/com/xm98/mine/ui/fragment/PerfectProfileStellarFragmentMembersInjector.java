/*
 * Dagger member injector for PerfectProfileStellarFragment, which receives a
 * MyStellarHomePresenter. The provider given to the constructor or create is stored. Each
 * injectMembers call reads it once and passes the presenter to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.MyStellarHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectProfileStellarFragmentMembersInjector implements MembersInjector<PerfectProfileStellarFragment> {
  private final Provider<MyStellarHomePresenter> presenterProvider;

  public PerfectProfileStellarFragmentMembersInjector(
      Provider<MyStellarHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PerfectProfileStellarFragment> create(
      Provider<MyStellarHomePresenter> presenterProvider) {
    return new PerfectProfileStellarFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PerfectProfileStellarFragment instance) {
    // Whether this fragment shares a presenter instance with MyStellarHomeFragment depends on how
    // the two providers are bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
