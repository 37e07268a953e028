/*
 * Gives a ChatRoomOnlineAndRoyalActivity its ChatRoomOnlineAndRoyalPresenter. The provider is kept
 * from construction or from create, and is resolved with get() only when injectMembers runs. The
 * value is stored in the base presenter slot through the shared BaseActivity injector helper.
 */
package com.xm98.chatroom.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.chatroom.presenter.ChatRoomOnlineAndRoyalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomOnlineAndRoyalActivity_MembersInjector implements MembersInjector<ChatRoomOnlineAndRoyalActivity> {
  private final Provider<ChatRoomOnlineAndRoyalPresenter> presenterProvider;

  public ChatRoomOnlineAndRoyalActivity_MembersInjector(
      Provider<ChatRoomOnlineAndRoyalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRoomOnlineAndRoyalActivity> create(
      Provider<ChatRoomOnlineAndRoyalPresenter> presenterProvider) {
    return new ChatRoomOnlineAndRoyalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRoomOnlineAndRoyalActivity instance) {
    // This presenter is the only member set on the activity by this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
