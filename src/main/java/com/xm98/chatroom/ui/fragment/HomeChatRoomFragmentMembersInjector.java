/*
 * Fills the presenter field of a HomeChatRoomFragment. The constructor or create keeps a Provider,
 * and each injectMembers call pulls a presenter from it and passes it to the BaseFragment
 * injector.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.HomeChatRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeChatRoomFragmentMembersInjector implements MembersInjector<HomeChatRoomFragment> {
  private final Provider<HomeChatRoomPresenter> presenterProvider;

  public HomeChatRoomFragmentMembersInjector(Provider<HomeChatRoomPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeChatRoomFragment> create(
      Provider<HomeChatRoomPresenter> presenterProvider) {
    return new HomeChatRoomFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeChatRoomFragment instance) {
    // Each call asks the provider again, so the provider's scope decides whether instances share
    // one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
