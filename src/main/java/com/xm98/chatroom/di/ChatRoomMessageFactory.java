/*
 * Supplies a RoomGeneralContract.Model by taking a ChatRoomMessageModel from modelProvider and
 * passing it to ChatRoomMessageModule.asChatRoomMessage, which returns that same object typed as
 * the contract interface. The provider is queried once per get(), so whether the model is shared
 * depends on how modelProvider is bound.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomGeneralContract;
import com.xm98.chatroom.model.ChatRoomMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatRoomMessageFactory implements Factory<RoomGeneralContract.Model> {
  private final ChatRoomMessageModule module;

  private final Provider<ChatRoomMessageModel> modelProvider;

  public ChatRoomMessageFactory(ChatRoomMessageModule module,
      Provider<ChatRoomMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChatRoomMessageFactory create(ChatRoomMessageModule module,
      Provider<ChatRoomMessageModel> modelProvider) {
    return new ChatRoomMessageFactory(module, modelProvider);
  }

  public static RoomGeneralContract.Model provideChatRoomMessage(ChatRoomMessageModule instance,
      ChatRoomMessageModel model) {
    // asChatRoomMessage returns its argument unchanged, so this check fails only if modelProvider
    // itself returned null.
    return Preconditions.checkNotNull(instance.asChatRoomMessage(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomGeneralContract.Model get() {
    return provideChatRoomMessage(module, modelProvider.get());
  }
}
