/*
 * Supplies a RoomEditContract.Model by fetching a RoomProfileModel from modelProvider and passing
 * it to ChatRoomProfileModule.asRoomProfile, which returns the same object typed as the interface.
 * Each get() queries the provider again, so any sharing of the model comes from the provider's
 * binding.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomEditContract;
import com.xm98.chatroom.model.RoomProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomProfileFactory implements Factory<RoomEditContract.Model> {
  private final ChatRoomProfileModule module;

  private final Provider<RoomProfileModel> modelProvider;

  public RoomProfileFactory(ChatRoomProfileModule module, Provider<RoomProfileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RoomProfileFactory create(ChatRoomProfileModule module,
      Provider<RoomProfileModel> modelProvider) {
    return new RoomProfileFactory(module, modelProvider);
  }

  public static RoomEditContract.Model provideRoomProfile(ChatRoomProfileModule instance,
      RoomProfileModel model) {
    // asRoomProfile returns its argument, so this throws only when modelProvider supplied null.
    return Preconditions.checkNotNull(instance.asRoomProfile(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomEditContract.Model get() {
    return provideRoomProfile(module, modelProvider.get());
  }
}
