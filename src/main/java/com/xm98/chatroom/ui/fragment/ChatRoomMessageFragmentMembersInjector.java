/*
 * Writes a ChatRoomMessagePresenter into a ChatRoomMessageFragment's presenter field, taking a
 * value from the provider kept at construction on each injectMembers call.
 */
package com.xm98.chatroom.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.chatroom.presenter.ChatRoomMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomMessageFragmentMembersInjector implements MembersInjector<ChatRoomMessageFragment> {
  private final Provider<ChatRoomMessagePresenter> presenterProvider;

  public ChatRoomMessageFragmentMembersInjector(
      Provider<ChatRoomMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRoomMessageFragment> create(
      Provider<ChatRoomMessagePresenter> presenterProvider) {
    // Static factory that does the same as the constructor.
    return new ChatRoomMessageFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRoomMessageFragment instance) {
    // A value is pulled from the provider on every call, so instance sharing follows the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
