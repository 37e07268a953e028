/*
 * Produces the online-user list model. get() pulls a ChatRoomOnlineModel from the injected
 * provider and passes it through ChatRoomOnlineModule.provideOnlineModel, which returns it
 * unchanged, and the result is then null-checked.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.ChatUserListContract;
import com.xm98.chatroom.model.ChatRoomOnlineModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRoomOnlineFactory implements Factory<ChatUserListContract.Model> {
  private final ChatRoomOnlineModule module;

  /**
   * This provider is asked once per get() call, so whether callers share a model or get a fresh
   * one depends on the provider passed in.
   */
  private final Provider<ChatRoomOnlineModel> modelProvider;

  public ChatRoomOnlineFactory(ChatRoomOnlineModule module,
      Provider<ChatRoomOnlineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChatRoomOnlineFactory create(ChatRoomOnlineModule module,
      Provider<ChatRoomOnlineModel> modelProvider) {
    return new ChatRoomOnlineFactory(module, modelProvider);
  }

  public static ChatUserListContract.Model provideOnlineModel(ChatRoomOnlineModule instance,
      ChatRoomOnlineModel model) {
    return Preconditions.checkNotNull(instance.provideOnlineModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatUserListContract.Model get() {
    // The factory stores nothing between calls.
    return provideOnlineModel(module, modelProvider.get());
  }
}
