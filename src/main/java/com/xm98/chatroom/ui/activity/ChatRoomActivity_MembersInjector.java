/*
 * Injects a ChatRoomActivity with two values. A ChatRoomPresenter goes into the base presenter
 * slot, and a DummyInjectField value is handed to BaseKtActivityInjector.injectKtComponent. Both
 * providers are only stored at construction; injectMembers resolves them with get() at injection
 * time, presenter first.
 */
package com.xm98.chatroom.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.chatroom.presenter.ChatRoomPresenter;
import com.xm98.core.base.kt.BaseKtActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomActivity_MembersInjector implements MembersInjector<ChatRoomActivity> {
  private final Provider<ChatRoomPresenter> chatRoomPresenterProvider;

  private final Provider<DummyInjectField> roomKitProvider;

  public ChatRoomActivity_MembersInjector(Provider<ChatRoomPresenter> chatRoomPresenterProvider,
      Provider<DummyInjectField> roomKitProvider) {
    this.chatRoomPresenterProvider = chatRoomPresenterProvider;
    this.roomKitProvider = roomKitProvider;
  }

  public static MembersInjector<ChatRoomActivity> create(
      Provider<ChatRoomPresenter> chatRoomPresenterProvider,
      Provider<DummyInjectField> roomKitProvider) {
    return new ChatRoomActivity_MembersInjector(chatRoomPresenterProvider, roomKitProvider);
  }

  @Override
  public void injectMembers(ChatRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, chatRoomPresenterProvider.get());
    // This value is not written to a field of the activity here; it is passed with the activity to
    // the Kotlin base injector helper.
    BaseKtActivityInjector.injectKtComponent(instance, roomKitProvider.get());
  }
}
