/*
 * Supplies a RoomMemberContract.Model by taking a RoomRankTabModel from modelProvider and passing
 * it to RoomRankTabModule.asRoomRankTab, which returns that same object as the interface type. The
 * class stores only the module and the provider, and each get() repeats the lookup.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomMemberContract;
import com.xm98.chatroom.model.RoomRankTabModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomRankTabFactory implements Factory<RoomMemberContract.Model> {
  private final RoomRankTabModule module;

  private final Provider<RoomRankTabModel> modelProvider;

  public RoomRankTabFactory(RoomRankTabModule module, Provider<RoomRankTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RoomRankTabFactory create(RoomRankTabModule module,
      Provider<RoomRankTabModel> modelProvider) {
    return new RoomRankTabFactory(module, modelProvider);
  }

  public static RoomMemberContract.Model provideRoomRankTab(RoomRankTabModule instance,
      RoomRankTabModel model) {
    // Since asRoomRankTab returns its argument, this throws only if modelProvider returned null.
    return Preconditions.checkNotNull(instance.asRoomRankTab(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomMemberContract.Model get() {
    return provideRoomRankTab(module, modelProvider.get());
  }
}
