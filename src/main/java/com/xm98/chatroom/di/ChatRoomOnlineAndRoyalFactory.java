/*
 * Supplies a RoomStatusContract.RoomStatusApi by taking a ChatRoomOnlineAndRoyalModel from
 * modelProvider and passing it to ChatRoomOnlineAndRoyalModule.provideModel. The static
 * provideChatRoomOnlineAndRoyal holds the logic so it can run with any module and model. get()
 * supplies the stored module and a fresh provider lookup.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomStatusContract;
import com.xm98.chatroom.model.ChatRoomOnlineAndRoyalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatRoomOnlineAndRoyalFactory implements Factory<RoomStatusContract.RoomStatusApi> {
  private final ChatRoomOnlineAndRoyalModule module;

  /**
   * Queried on each get(); this class keeps no model of its own.
   */
  private final Provider<ChatRoomOnlineAndRoyalModel> modelProvider;

  public ChatRoomOnlineAndRoyalFactory(ChatRoomOnlineAndRoyalModule module,
      Provider<ChatRoomOnlineAndRoyalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChatRoomOnlineAndRoyalFactory create(ChatRoomOnlineAndRoyalModule module,
      Provider<ChatRoomOnlineAndRoyalModel> modelProvider) {
    return new ChatRoomOnlineAndRoyalFactory(module, modelProvider);
  }

  public static RoomStatusContract.RoomStatusApi provideChatRoomOnlineAndRoyal(
      ChatRoomOnlineAndRoyalModule instance, ChatRoomOnlineAndRoyalModel model) {
    // A null from provideModel makes this throw a NullPointerException rather than return null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomStatusContract.RoomStatusApi get() {
    return provideChatRoomOnlineAndRoyal(module, modelProvider.get());
  }
}
