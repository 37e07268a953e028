/*
 * Supplies a RoomSeatContract.Model by fetching a RoomRewardModel from modelProvider and passing
 * it to RoomRewardModule.asRoomReward, which returns the same object typed as the interface. Each
 * get() repeats the lookup without caching.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomSeatContract;
import com.xm98.chatroom.model.RoomRewardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomRewardFactory implements Factory<RoomSeatContract.Model> {
  private final RoomRewardModule module;

  private final Provider<RoomRewardModel> modelProvider;

  public RoomRewardFactory(RoomRewardModule module, Provider<RoomRewardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RoomRewardFactory create(RoomRewardModule module,
      Provider<RoomRewardModel> modelProvider) {
    return new RoomRewardFactory(module, modelProvider);
  }

  public static RoomSeatContract.Model provideRoomReward(RoomRewardModule instance,
      RoomRewardModel model) {
    // asRoomReward returns its argument, so this throws only if modelProvider returned null.
    return Preconditions.checkNotNull(instance.asRoomReward(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomSeatContract.Model get() {
    return provideRoomReward(module, modelProvider.get());
  }
}
