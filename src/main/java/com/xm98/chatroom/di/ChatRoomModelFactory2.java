/*
 * Supplies a ChatRoomTreasureContract.TreasureApi from
 * ChatRoomActivityModule.provideChatRoomModel, feeding it a ChatRoomModel taken from modelProvider
 * on each get(). It binds the same interface as ChatRoomModelFactory but through a different
 * module, so which one a caller receives depends on the graph that installs it.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.ChatRoomTreasureContract;
import com.xm98.chatroom.model.ChatRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatRoomModelFactory2 implements Factory<ChatRoomTreasureContract.TreasureApi> {
  private final ChatRoomActivityModule module;

  private final Provider<ChatRoomModel> modelProvider;

  public ChatRoomModelFactory2(ChatRoomActivityModule module,
      Provider<ChatRoomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChatRoomModelFactory2 create(ChatRoomActivityModule module,
      Provider<ChatRoomModel> modelProvider) {
    return new ChatRoomModelFactory2(module, modelProvider);
  }

  public static ChatRoomTreasureContract.TreasureApi provideChatRoomModel(
      ChatRoomActivityModule instance, ChatRoomModel model) {
    // A null from provideChatRoomModel is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideChatRoomModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatRoomTreasureContract.TreasureApi get() {
    return provideChatRoomModel(module, modelProvider.get());
  }
}
