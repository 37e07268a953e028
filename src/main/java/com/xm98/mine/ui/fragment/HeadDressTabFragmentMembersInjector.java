/*
 * Dagger member injector for HeadDressTabFragment. The stored HeadDressTabPresenter provider is
 * read once for each injectMembers call, and the presenter it returns is handed to
 * BaseFragment_MembersInjector.injectMPresenter. This is the only member this injector sets.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.HeadDressTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadDressTabFragmentMembersInjector implements MembersInjector<HeadDressTabFragment> {
  private final Provider<HeadDressTabPresenter> presenterProvider;

  public HeadDressTabFragmentMembersInjector(Provider<HeadDressTabPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HeadDressTabFragment> create(
      Provider<HeadDressTabPresenter> presenterProvider) {
    return new HeadDressTabFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HeadDressTabFragment instance) {
    // Re-injecting the same fragment calls get() again rather than reusing an earlier presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
