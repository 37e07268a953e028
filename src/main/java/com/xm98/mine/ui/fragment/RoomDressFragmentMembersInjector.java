package com.xm98.mine.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.mine.presenter.RoomDressPresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects RoomDressFragment by setting a RoomDressPresenter from the provider into its base
 * presenter field.
 */
public final class RoomDressFragmentMembersInjector implements g_2<RoomDressFragment> {
  private final Provider<RoomDressPresenter> presenterProvider;

  public RoomDressFragmentMembersInjector(Provider<RoomDressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<RoomDressFragment> create(
      Provider<RoomDressPresenter> presenterProvider) {
    return new RoomDressFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(RoomDressFragment instance) {
    // The presenter is requested from the provider for each injected instance.
    e_2.a(instance, presenterProvider.get());
  }
}
