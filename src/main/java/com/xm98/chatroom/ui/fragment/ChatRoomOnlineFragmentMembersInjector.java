/*
 * Fills the presenter field of a ChatRoomOnlineFragment. The constructor or create stores a
 * Provider, and each injectMembers call takes one presenter from it and hands it to the shared
 * BaseFragment injector.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.ChatRoomOnlinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomOnlineFragmentMembersInjector implements MembersInjector<ChatRoomOnlineFragment> {
  private final Provider<ChatRoomOnlinePresenter> presenterProvider;

  public ChatRoomOnlineFragmentMembersInjector(Provider<ChatRoomOnlinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRoomOnlineFragment> create(
      Provider<ChatRoomOnlinePresenter> presenterProvider) {
    return new ChatRoomOnlineFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRoomOnlineFragment instance) {
    // get() runs on every injection, so whether two fragments share a presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
