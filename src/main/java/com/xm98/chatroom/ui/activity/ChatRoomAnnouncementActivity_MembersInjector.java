/*
 * Gives a ChatRoomAnnouncementActivity its ChatRoomAnnouncementPresenter. The provider is stored
 * when the injector is built and is resolved with get() each time injectMembers runs. The result
 * goes into the base presenter slot through BaseActivity_MembersInjector.
 */
package com.xm98.chatroom.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.chatroom.presenter.ChatRoomAnnouncementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomAnnouncementActivity_MembersInjector implements MembersInjector<ChatRoomAnnouncementActivity> {
  private final Provider<ChatRoomAnnouncementPresenter> presenterProvider;

  public ChatRoomAnnouncementActivity_MembersInjector(
      Provider<ChatRoomAnnouncementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRoomAnnouncementActivity> create(
      Provider<ChatRoomAnnouncementPresenter> presenterProvider) {
    return new ChatRoomAnnouncementActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatRoomAnnouncementActivity instance) {
    // The presenter slot is the only member this injector sets on the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
