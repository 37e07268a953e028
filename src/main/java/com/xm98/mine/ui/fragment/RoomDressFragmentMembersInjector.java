/*
 * Gives a RoomDressFragment its RoomDressPresenter during Dagger injection. create only wraps the
 * provider, and injectMembers takes one presenter from it per call and passes it to the
 * base-fragment presenter injector.
 */
package com.xm98.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.mine.presenter.RoomDressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomDressFragmentMembersInjector implements MembersInjector<RoomDressFragment> {
  private final Provider<RoomDressPresenter> presenterProvider;

  public RoomDressFragmentMembersInjector(Provider<RoomDressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoomDressFragment> create(
      Provider<RoomDressPresenter> presenterProvider) {
    return new RoomDressFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoomDressFragment instance) {
    // Nothing is cached here, so each call reaches the provider again.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
