/*
 * Gives a ChatRoomRankActivity its ChatRoomRankPresenter. The provider is kept from construction
 * and resolved with get() when injectMembers runs. The value is stored in the base presenter slot
 * through BaseActivity_MembersInjector, and no other member is injected.
 */
package com.xm98.chatroom.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.chatroom.presenter.ChatRoomRankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomRankActivity_MembersInjector implements MembersInjector<ChatRoomRankActivity> {
  private final Provider<ChatRoomRankPresenter> presenterProvider;

  public ChatRoomRankActivity_MembersInjector(Provider<ChatRoomRankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRoomRankActivity> create(
      Provider<ChatRoomRankPresenter> presenterProvider) {
    return new ChatRoomRankActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRoomRankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
