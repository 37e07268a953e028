/*
 * Supplies RoomInfoContract.Model for injection. get() obtains a ChatRoomRankModel from its
 * provider and routes it through ChatRoomRankModule.provideRankModel, which returns the same
 * object typed as the contract model.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomInfoContract;
import com.xm98.chatroom.model.ChatRoomRankModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRoomRankFactory implements Factory<RoomInfoContract.Model> {
  private final ChatRoomRankModule module;

  private final Provider<ChatRoomRankModel> modelProvider;

  public ChatRoomRankFactory(ChatRoomRankModule module,
      Provider<ChatRoomRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChatRoomRankFactory create(ChatRoomRankModule module,
      Provider<ChatRoomRankModel> modelProvider) {
    return new ChatRoomRankFactory(module, modelProvider);
  }

  /**
   * The static form lets callers pass a model they already hold. If the module returns null, this
   * raises NullPointerException with the fixed message.
   */
  public static RoomInfoContract.Model provideRankModel(ChatRoomRankModule instance,
      ChatRoomRankModel model) {
    return Preconditions.checkNotNull(instance.provideRankModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomInfoContract.Model get() {
    // Each call makes a new provider lookup.
    return provideRankModel(module, modelProvider.get());
  }
}
