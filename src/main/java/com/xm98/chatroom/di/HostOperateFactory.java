/*
 * Supplies a RoomPayContract.Model by taking a HostOperateModel from modelProvider and passing it
 * through ChatRoomActivityModule.provideHostOperateModel on each get(). ChatRoomActivityModule
 * also backs ChatRoomModelFactory2 and ChatRoomModelDelegateFactory.
 */
package com.xm98.chatroom.di;

import com.xm98.chatroom.contract.RoomPayContract;
import com.xm98.chatroom.model.HostOperateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HostOperateFactory implements Factory<RoomPayContract.Model> {
  private final ChatRoomActivityModule module;

  private final Provider<HostOperateModel> modelProvider;

  public HostOperateFactory(ChatRoomActivityModule module,
      Provider<HostOperateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HostOperateFactory create(ChatRoomActivityModule module,
      Provider<HostOperateModel> modelProvider) {
    return new HostOperateFactory(module, modelProvider);
  }

  public static RoomPayContract.Model provideHostOperate(ChatRoomActivityModule instance,
      HostOperateModel model) {
    // checkNotNull converts a null from provideHostOperateModel into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideHostOperateModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomPayContract.Model get() {
    return provideHostOperate(module, modelProvider.get());
  }
}
