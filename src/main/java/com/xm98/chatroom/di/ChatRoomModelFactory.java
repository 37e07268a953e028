/*
 * Supplies a ChatRoomTreasureContract.TreasureApi by fetching a ChatRoomModel from modelProvider
 * and passing it through ChatRoomProfileModule.asChatRoom, which returns the same model typed as
 * the interface. ChatRoomModelFactory2 supplies the same interface from ChatRoomActivityModule
 * instead.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.ChatRoomTreasureContract;
import com.xm98.chatroom.model.ChatRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatRoomModelFactory implements Factory<ChatRoomTreasureContract.TreasureApi> {
  private final ChatRoomProfileModule module;

  private final Provider<ChatRoomModel> modelProvider;

  public ChatRoomModelFactory(ChatRoomProfileModule module, Provider<ChatRoomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChatRoomModelFactory create(ChatRoomProfileModule module,
      Provider<ChatRoomModel> modelProvider) {
    return new ChatRoomModelFactory(module, modelProvider);
  }

  public static ChatRoomTreasureContract.TreasureApi provideChatRoom(ChatRoomProfileModule instance,
      ChatRoomModel model) {
    // Since asChatRoom just returns its argument, this throws only when modelProvider returned
    // null.
    return Preconditions.checkNotNull(instance.asChatRoom(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatRoomTreasureContract.TreasureApi get() {
    return provideChatRoom(module, modelProvider.get());
  }
}
